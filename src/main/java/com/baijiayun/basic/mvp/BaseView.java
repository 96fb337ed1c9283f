package com.baijiayun.basic.mvp;

/**
 * What every MVP screen offers its presenter: a loading indicator, toasts and the way to login.
 */
public interface BaseView {

    void showLoadV(String msg);

    void showLoadV();

    void closeLoadV();

    void showToastMsg(String msg);

    void jumpToLogin();

    /**
     * The view that shows loading for requests made on this screen's behalf.
     */
    BaseView getLoadingView();
}
