/*
 * Loads a page of message notifications and routes every failure to the view's empty state. The
 * request is tied to the view's loading display only when showLoading is true: mView or null is
 * passed to CommonObserver.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.qinxin.module_public.bean.MessageBean;
import com.baijiayun.qinxin.module_public.mvp.contract.MessageNotifyController;
import com.baijiayun.qinxin.module_public.mvp.model.MessageNotifyModel;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public class MessageNotifyPresenter extends MessageNotifyController.MessageNotifyPresenter {

    public MessageNotifyPresenter(MessageNotifyController.MessageNotifyView view) {
        this.mView = view;
        mModel = new MessageNotifyModel();
    }

    @Override
    public void getMessage(int pageIndex, int pageSize, boolean showLoading) {

        HttpManager.getInstance().commonRequest(((MessageNotifyController.MessageNotifyModel) mModel).getMessage(pageIndex, pageSize),
                new CommonObserver<ListItemResult<MessageBean>>(showLoading ? mView : null) {
                    @Override
                    public void onError(String errorMsg, String errorCode) {
                        mView.showEmpty();
                    }

                    @Override
                    public void onNext(ListItemResult<MessageBean> messageBeanListItemResult) {
                        // showEmpty is reached on a network error, a non-ok result or null items.
                        // A page with zero items goes to showList first and then also triggers
                        // showEmpty; for example, an empty first page calls showList(empty,
                        // pageSize) followed by showEmpty().
                        if (messageBeanListItemResult.ok()) {
                            // getData() must be non-null once ok() is true; only its items are
                            // checked for null.
                            if (messageBeanListItemResult.getData().getItems() != null) {
                                List<MessageBean> list = messageBeanListItemResult.getData().getItems();
                                mView.showList(list, pageSize);
                                if (list.size() == 0) {
                                    mView.showEmpty();
                                }
                            } else {
                                mView.showEmpty();
                            }
                        } else {
                            mView.showEmpty();
                        }
                    }
                });
    }

}
