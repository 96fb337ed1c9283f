/*
 * Maps LibraryManager events for one file download onto the owning fragment's UI. Begin shows a
 * loading view. Error and completion close it with a toast, and completion also marks the row as
 * done. Readiness only closes the loading view.
 */
package com.baijiayun.qinxin.module_library.fragment;

import com.baijiayun.qinxin.module_library.manager.LibraryOpenCallBack;

/**
 * 点击下载回调
 */
class LibraryDownloadCallback implements LibraryOpenCallBack {
    final FileDownloadClickListener listener;
    /**
     * The adapter row to mark once this download completes; it is fixed when the row is tapped.
     */
    final int position;

    public LibraryDownloadCallback(FileDownloadClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onLibraryDownLoadError(Exception e) {
        listener.fragment.closeLoadV();
        listener.fragment.showToastMsg("下载失败");
    }

    @Override
    public void onLibraryDownloadBegin() {
        listener.fragment.showLoadV("正在下载...");
    }

    @Override
    public void onDownloadComplete(String path) {
        listener.fragment.closeLoadV();
        listener.fragment.showToastMsg("下载完成");

        listener.fragment.mAdapter.downloadFinish(position);
    }

    /**
     * Progress percentages are ignored, so only the begin and end events change what the user
     * sees.
     */
    @Override
    public void onLibraryDownloadUpdate(int percent) {
    }

    @Override
    public void onLibraryReady(String loadPath) {
        listener.fragment.closeLoadV();
    }
}
