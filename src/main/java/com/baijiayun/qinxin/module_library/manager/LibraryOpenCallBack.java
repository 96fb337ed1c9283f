/*
 * Reports the stages of opening a library file: found locally, download started, progress, failure
 * and completion.
 */
package com.baijiayun.qinxin.module_library.manager;

public interface LibraryOpenCallBack {

    void onLibraryReady(String filePath);

    void onLibraryDownloadBegin();

    void onLibraryDownloadUpdate(int n);

    void onLibraryDownLoadError(Exception n);

    void onDownloadComplete(String filePath);

}
