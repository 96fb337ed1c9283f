package com.baijiayun.basic.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.widget.BJYDialogFactory;

/**
 * A fragment that can build its view late. A lazy fragment (isLazyFragment true, the default)
 * shows an empty frame until the user first sees it, and only then runs onCreateViewLazy; a
 * fragment that is not lazy runs onCreateViewLazy at once. onFragmentStartLazy and
 * onFragmentStopLazy follow the fragment becoming visible to the user and started, and ceasing
 * to be.
 * <p>
 * onCreateViewLazy runs neither initView nor registerListener: a subclass calls them after it
 * sets its layout.
 */
public abstract class LazyFragment extends BaseFragment implements BaseView {

    static final String LOGIN_PATH = "/public/LoginActivity";

    protected boolean isInit = false;
    protected boolean isStart = false;

    private Bundle savedInstanceState;
    private boolean isLazyLoad = true;
    private FrameLayout layout;
    private Dialog mLoadingDialog;

    /**
     * Whether the view waits until the fragment is first visible to the user.
     */
    public boolean isLazyFragment() {
        return true;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        isLazyLoad = isLazyFragment();
        if (!isLazyLoad || getUserVisibleHint()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            layout = new FrameLayout(getContext());
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            super.setContentView(layout);
        }
    }

    /**
     * Builds the view; runs when the fragment is first visible (lazy) or when its view is created.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * Looks up the views; called by subclasses once their layout is set.
     */
    public void initView() {
    }

    /**
     * Attaches the listeners; called by subclasses after initView.
     */
    protected void registerListener() {
    }

    /**
     * The fragment is visible to the user and started.
     */
    protected void onFragmentStartLazy() {
    }

    /**
     * The fragment is no longer visible to the user or no longer started.
     */
    protected void onFragmentStopLazy() {
    }

    /**
     * The lazily built view is going away.
     */
    protected void onDestroyViewLazy() {
    }

    @Override
    public void setContentView(int layoutResID) {
        if (layout != null) {
            layout.removeAllViews();
            inflater.inflate(layoutResID, layout, true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view) {
        if (layout != null) {
            layout.removeAllViews();
            layout.addView(view);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInit && getContentView() != null) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        if (isInit && getContentView() != null && isResumed()) {
            if (isVisibleToUser && !isStart) {
                isStart = true;
                onFragmentStartLazy();
            } else if (!isVisibleToUser && isStart) {
                isStart = false;
                onFragmentStopLazy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isInit && !isStart && getUserVisibleHint()) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInit && isStart) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    @Override
    public void onDestroyView() {
        closeLoadV();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        isStart = false;
        layout = null;
        super.onDestroyView();
    }

    @Override
    public void showToastMsg(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastMsg(int resId) {
        if (getContext() != null) {
            showToastMsg(getString(resId));
        }
    }

    public void showLongToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the loading dialog; a second call while it shows keeps the one dialog.
     */
    @Override
    public void showLoadV(String msg) {
        showLoadDiaLog(msg);
    }

    @Override
    public void showLoadV() {
        showLoadDiaLog(null);
    }

    @Override
    public void closeLoadV() {
        hidLoadDiaLog();
    }

    /** Screens that override showLoadV/closeLoadV to call these keep the dialog work here. */
    public void showLoadDiaLog(String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BJYDialogFactory.buildLoadingDialog(mActivity);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hidLoadDiaLog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public BaseView getLoadingView() {
        return this;
    }

    @Override
    public void jumpToLogin() {
        ARouter.getInstance().build(LOGIN_PATH).navigation(mActivity);
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and returns false.
     */
    public boolean checkLogin() {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            jumpToLogin();
            return false;
        }
        return true;
    }
}
