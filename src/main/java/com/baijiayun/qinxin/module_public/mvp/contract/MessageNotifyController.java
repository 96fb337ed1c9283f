package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_public.bean.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * The messages of one kind, a page at a time.
 */
public interface MessageNotifyController {

    interface MessageNotifyModel extends BaseModel {
        Observable<ListItemResult<MessageBean>> getMessage(int type, int page);
    }

    interface MessageNotifyView extends MultiStateView {
        void isLoadData(boolean isLoadData);

        void setdata(List<MessageBean> data);

        /**
         * One page: page 1 replaces the list (an empty first page shows the empty page), later
         * pages append; load more stays on while pages come back with messages.
         */
        default void showList(List<MessageBean> list, int page) {
            setdata(list);
            if (page == 1 && list.isEmpty()) {
                showNoData();
            }
            isLoadData(!list.isEmpty());
        }

        /**
         * No (further) messages, or the request failed: loading ends and load more goes off.
         */
        default void showEmpty() {
            isLoadData(false);
        }
    }

    abstract class MessageNotifyPresenter extends IBasePresenter<MessageNotifyView, MessageNotifyModel> {
        public abstract void getMessage(int type, int page, boolean showLoading);
    }
}
