/*
 * Defines the notice hub's contract. The model wraps the newest messages in a Result, and
 * showNoticeInfo repacks them as a Message before calling dataSuccess.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;

import io.reactivex.Observable;

/**
 * The notice hub: the newest message of each kind.
 */
public interface NoticeContract {

    interface INoticeModel extends BaseModel {
        Observable<Result<NewestNoticeBean>> getNoticeInfo();
    }

    interface INoticeView extends MultiStateView {
        void dataSuccess(NewestNoticeBean.Message message);

        default void showNoticeInfo(NewestNoticeBean bean) {
            // bean itself must not be null, but its kinds can be, so dataSuccess has to handle a
            // null course, system or order.
            dataSuccess(bean.getMessage());
        }
    }

    abstract class NoticePresenter extends IBasePresenter<INoticeView, INoticeModel> {
        public abstract void getNoticeInfo();
    }
}
