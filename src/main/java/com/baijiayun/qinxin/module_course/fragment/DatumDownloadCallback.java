/*
 * Download callback for one datum at one adapter position. On every event it checks datum.isFree()
 * && canTry to choose a mode. In preview mode it shows a loading dialog, opens the finished file
 * and hides the dialog a second later. Otherwise it moves the adapter row through begin, progress,
 * finish or error. Because canTry is read on each event, a change during a download changes which
 * branch later events take.
 */
package com.baijiayun.qinxin.module_course.fragment;

import com.baijiayun.qinxin.module_course.bean.DatumBean;

import www.baijiayun.module_common.helper.FileDownloadManager;

class DatumDownloadCallback extends FileDownloadManager.DownloadCallback {
  final CourseDatumFragment datumFragment;
    final DatumBean datum;
    final int position;

    DatumDownloadCallback(CourseDatumFragment fragment, DatumBean datumBean, int i) {
      this.datumFragment = fragment;
        this.datum = datumBean;
        this.position = i;
    }

    @Override
    public void onComplete(String path) {
        if (datum.isFree() && datumFragment.canTry) {
            // The dialog close is posted 1000 ms later through the RecyclerView's handler, while
            // open runs at once.
            datumFragment.mRecyclerView.postDelayed(new CloseLoadTask(this), 1000);
            datumFragment.open(path, datum);
        } else {
            datumFragment.mAdapter.downloadFinish(position);
        }
    }

    @Override
    public void onStart() {
        if (datum.isFree() && datumFragment.canTry) {
            datumFragment.showLoadV("打开中...");
        } else {
            datumFragment.mAdapter.beginDownload(position);
        }

    }

    @Override
    public void onFail(Exception e) {
        if (datum.isFree() && datumFragment.canTry) {
            datumFragment.closeLoadV();
        } else {
            datumFragment.mAdapter.downloadError(position);
        }
        // The failure toast is shown in both modes, after the dialog or row state has been
        // updated.
        datumFragment.showToastMsg("下载失败");
    }

    @Override
    public void onProgress(int progress) {
        // Row progress updates only in list mode, which is the exact negation of the preview
        // condition; every progress value is logged in both modes.
        if (!datum.isFree() || !datumFragment.canTry) {
            datumFragment.mAdapter.downloadUpdate(progress, position);
        }
        com.nj.baijiayun.logger.log.Logger.log(datum.getTitle() + " downloading ,progress is " + progress);
    }
}
