package com.baijiayun.basic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.rxbus.RxBus;

/**
 * Parent of every screen. A screen builds itself in three steps, initView, registerListener and
 * processLogic; onCreate here runs none of them, so each screen (or MvpActivity) runs them once,
 * after its layout is set.
 * <p>
 * It also offers toasts, a loading dialog, the way to login, and AppAllExit, which finishes
 * every open screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    static final String ACTION_APP_EXIT = "com.baijiayun.basic.action.APP_EXIT";

    static final String LOGIN_PATH = "/public/LoginActivity";

    private ActivityFinishReceiver mFinishReceiver;
    private Dialog mLoadingDialog;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void registerListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFinishReceiver = new ActivityFinishReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(mFinishReceiver, new IntentFilter(ACTION_APP_EXIT));
    }

    @Override
    protected void onDestroy() {
        closeLoadV();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishReceiver);
        RxBus.getInstanceBus().unSubscribe(this);
        super.onDestroy();
    }

    /**
     * Whether this screen takes the app's usual status bar: white with dark icons, content below
     * it.
     */
    public boolean useDefaultImmersive() {
        return true;
    }

    /**
     * Whether the screen's content runs under the status bar (a full-bleed image on top).
     */
    public boolean isAllImage() {
        return false;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        applyImmersive();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        applyImmersive();
    }

    private void applyImmersive() {
        if (useDefaultImmersive() && !isAllImage()) {
            StatusBarUtil.setStatusBarColor(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastMsg(int resId) {
        showToastMsg(getString(resId));
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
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
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BJYDialogFactory.buildLoadingDialog(this);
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
        ARouter.getInstance().build(LOGIN_PATH).navigation(this);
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

    /**
     * Finishes every open screen of the app, this one included.
     */
    public void AppAllExit() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_APP_EXIT));
    }
}
