/*
 * Runnable that, when run, hides the loading dialog of the datum fragment it reaches through the
 * stored download callback.
 */
package com.baijiayun.qinxin.module_course.fragment;

class CloseLoadTask implements Runnable {
    final DatumDownloadCallback task;

    CloseLoadTask(DatumDownloadCallback datumDownloadCallback) {
        this.task = datumDownloadCallback;
    }

    @Override
    public void run() {
        task.datumFragment.closeLoadV();
    }
}
