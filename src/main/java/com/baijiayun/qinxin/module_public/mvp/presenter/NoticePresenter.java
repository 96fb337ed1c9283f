/*
 * Fetches the newest notice and hands its data to the view. Only an ok Result reaches
 * showNoticeInfo; network errors and non-ok results leave the view unchanged.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NoticeContract;
import com.baijiayun.qinxin.module_public.mvp.model.NoticeModel;

public class NoticePresenter extends NoticeContract.NoticePresenter {
    public NoticePresenter(NoticeContract.INoticeView view) {
        this.mView = view;
        mModel = new NoticeModel();
    }

    @Override
    public void getNoticeInfo() {
        // The observer is built without a view, as MessageNotifyPresenter does when showLoading is
        // false.
        HttpManager.getInstance().commonRequest(
                ((NoticeContract.INoticeModel) mModel).getNoticeInfo(),
                new CommonObserver<Result<NewestNoticeBean>>() {
                    @Override
                    public void onError(String errorMsg, String errorCode) {

                    }

                    @Override
                    public void onNext(Result<NewestNoticeBean> newestNoticeBeanResult) {
                        if (newestNoticeBeanResult.ok()){
                            mView.showNoticeInfo(
                                    newestNoticeBeanResult
                                    .getData());
                        }
                    }
                }
        );
    }
}
