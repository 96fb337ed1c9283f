package com.baijiayun.basic.mvp;

/**
 * A screen with loading, empty, error and no-network states.
 */
public interface MultiStateView extends BaseView {

    void showLoadView();

    void showNoData();

    void showErrorData();

    void showNoNetWork();
}
