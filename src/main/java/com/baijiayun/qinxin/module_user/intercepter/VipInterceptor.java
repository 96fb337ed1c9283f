/*
 * Intercepts route navigation and gates the member-center path on VIP status. Members pass
 * straight through. For non-members, a VIP-list request runs instead, and VipListObserver picks
 * the next screen. init must run before process, because the observer reads the weak references
 * set there.
 */
package com.baijiayun.qinxin.module_user.intercepter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_user.config.HttpApiService;

import java.lang.ref.WeakReference;

public class VipInterceptor implements IInterceptor {
    /**
     * Held weakly so the interceptor does not keep the context alive; VipListObserver opens no
     * screen once it has been cleared.
     */
    WeakReference<Context> mContext;
    WeakReference<MultiStateView> mView;
    @Override
    public void init(Context context) {
        mContext = new WeakReference<>(context);
        // The view reference is created in both branches, holding null when the context is no
        // MultiStateView, so mView is never null after init and readers only check get().
        if (context instanceof MultiStateView) {
            mView = new WeakReference<>((MultiStateView) context);
        } else {
            mView = new WeakReference<>(null);
        }
    }
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ("/user/membercenter".equals(postcard.getPath())) {
            // The green channel is set on the postcard before either branch runs.
            postcard.greenChannel();

            // Non-members are routed by the vip list instead of opening the member center
            if (!AppUserInfoHelper.getInstance().getUserInfo().isVip()) {
                HttpManager.getInstance()
                        .commonRequest(HttpManager.getInstance().getService(HttpApiService.class).getVipList(), new VipListObserver(this, callback));
            } else {
                callback.onContinue(postcard);
            }
        } else {
            // Every other path is passed on unchanged.
            callback.onContinue(postcard);
        }

    }
}
