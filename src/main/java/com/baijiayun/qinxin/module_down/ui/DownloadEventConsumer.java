/*
 * Consumes integer event codes from an RxJava stream and, for the two codes it recognizes, asks
 * the manager screen's presenter to reload all downloaded videos. Any other code is ignored.
 */
package com.baijiayun.qinxin.module_down.ui;

import com.baijiayun.qinxin.module_down.mvp.presenter.DownManagerPresenter;

/**
 * 下载事件消费者
 *
 */

class DownloadEventConsumer implements io.reactivex.functions.Consumer<Integer> {
    private final DownManagerActivity activity;
    DownloadEventConsumer(DownManagerActivity activity){
        this.activity = activity;
    }
    /**
     * mPresenter is cast to DownManagerPresenter on each matching event, so the activity must hold
     * that presenter type or the cast throws.
     */
    @Override
    public void accept(Integer integer) throws Exception {
        // both event codes reload the download list
        if (integer == 10010) {
            ( (DownManagerPresenter)activity.mPresenter).getAllDownVideo();
        } else if (integer == 10086) {
            ( (DownManagerPresenter)activity.mPresenter).getAllDownVideo();
        }
    }
}
