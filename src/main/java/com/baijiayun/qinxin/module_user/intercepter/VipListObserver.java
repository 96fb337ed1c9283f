/*
 * Handles the VIP-list response for VipInterceptor and decides where a non-member lands instead of
 * the member center. It shows and hides loading on the interceptor's view when one is held, and it
 * navigates by list size on success. Both onComplete and onFail interrupt the intercepted
 * navigation, so the member-center route is not continued from here.
 */
package com.baijiayun.qinxin.module_user.intercepter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

class VipListObserver extends BJYNetObserver<ListItemResult<VipInfoBean>> {
    /**
     * Kept to reach the interceptor's weak context and view references.
     */
    final VipInterceptor interceptor;
    /**
     * The callback of the intercepted navigation; this observer only ever interrupts it.
     */
    final InterceptorCallback callback;
    VipListObserver(VipInterceptor interceptor, InterceptorCallback callback){
        this.interceptor = interceptor;
        this.callback = callback;
    }
    /**
     * Left empty, so the Disposable is not kept.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ListItemResult<VipInfoBean> result) {
        List<VipInfoBean> vipList = result.getList();
        Context context = interceptor.mContext.get();
        // If the context has already been cleared, no screen opens, and the callback is still
        // interrupted in onComplete or onFail.
        if (context != null) {
            if (vipList != null && vipList.size() != 0) {
                // List size picks the screen. With three plans, the whole list is handed to a
                // under key memberlist on the member list route. With exactly one plan, that plan
                // goes under key member to the member store. Null or empty opens the empty page.
                if (vipList.size() > 1) {
                    Postcard postcard = ARouter.getInstance().build("/user/memberlist");
                    postcard.a("memberlist", (ArrayList) vipList);
                    postcard.navigation(context);
                } else {
                    Postcard postcard = ARouter.getInstance().build("/user/memberstore");
                    postcard.a("member", vipList.get(0));
                    postcard.navigation(context);
                }
            } else {
                ARouter.getInstance().build("/user/memberempty").navigation(context);
            }
        }
    }

    @Override
    public void onComplete() {
        // Loading is closed only when a view is held; the interrupt below happens either way.
        if (interceptor.mView.get() != null) {
            interceptor.mView.get().closeLoadV();
        }
        // Interrupting with a null exception ends the intercepted member-center navigation.
        callback.onInterrupt(null);
    }

    @Override
    public void onFail(ApiException error) {
        MultiStateView view = interceptor.mView.get();
        if (view != null) {
            view.closeLoadV();
            // The error message is shown as a toast before the navigation is interrupted.
            view.showToastMsg(error.getMessage());
        }
        callback.onInterrupt(null);
    }

    @Override
    public void onPreRequest() {
        if (interceptor.mView.get() != null) {
            interceptor.mView.get().showLoadV();
        }
    }
}
