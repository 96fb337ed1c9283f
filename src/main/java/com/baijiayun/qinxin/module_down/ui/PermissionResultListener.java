/*
 * Runs after the permission request on the download manager screen. It loads all downloaded videos
 * through the presenter whether or not permission was granted, since success is never read.
 */
package com.baijiayun.qinxin.module_down.ui;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.qinxin.module_down.mvp.presenter.DownManagerPresenter;

/**
 * 默认的权限监听器
 */

class PermissionResultListener implements PerMissionCall{


    private final DownManagerActivity activity;
    PermissionResultListener(DownManagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void userPerMissionStatus(boolean success) {
        ( (DownManagerPresenter)activity.mPresenter).getAllDownVideo();
    }
}
