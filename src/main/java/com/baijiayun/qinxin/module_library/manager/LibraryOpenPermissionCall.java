/*
 * Handles the answer to the storage permission request made by openLibrary; a denial does nothing.
 * A file name that getFilePath rejects is reported through onLibraryDownLoadError. If the file is
 * already on disk, the callback gets onLibraryReady and the manager opens it; a FileOpenException
 * is shown as a toast, which requires the activity to be a BaseView. Otherwise the single
 * LibraryManager is registered with Aria, the callback is stored, begin is reported, the parent
 * folder is created and the download is queued to that path.
 */
package com.baijiayun.qinxin.module_library.manager;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.basic.mvp.BaseView;

import java.io.File;
import java.lang.ref.WeakReference;

class LibraryOpenPermissionCall implements PerMissionCall {
    final LibraryOpenCallBack callBack;
    final int libraryId;
    final LibraryManager manager;
    final Activity activity;
    final String fileUrl;
    final String fileName;

    LibraryOpenPermissionCall(LibraryManager manager, int libraryId, String fileName, LibraryOpenCallBack callBack, Activity activity, String fileUrl) {
        this.manager = manager;
        this.libraryId = libraryId;
        this.fileName = fileName;
        this.callBack = callBack;
        this.activity = activity;
        this.fileUrl = fileUrl;
    }

    @Override
    public void userPerMissionStatus(boolean states) {
        if (states) {
            String filePath;
            try {
                filePath = this.manager.getFilePath(this.libraryId, this.fileName);
            } catch (IllegalArgumentException e) {
                this.callBack.onLibraryDownLoadError(e);
                return;
            }
            if (new File(filePath).exists()) {
                try {
                    this.callBack.onLibraryReady(filePath);
                    this.manager.open(filePath, this.fileName, this.activity);
                    return;
                } catch (LibraryManager.FileOpenException fo) {
                    ((BaseView) this.activity).showToastMsg(fo.getMessage());
                    return;
                }
            }
            this.manager.refActivity = new WeakReference<>(this.activity);
            Aria.download(LibraryManager.sInstance).register();
            // Stored before the download is created so that a completion or failure event can
            // already find the callback.
            this.manager.callBackMap.put(this.fileUrl, this.callBack);
            this.callBack.onLibraryDownloadBegin();
            // Aria only writes into a folder that exists already.
            new File(filePath).getParentFile().mkdirs();
            Aria.download(LibraryManager.sInstance).load(this.fileUrl).setFilePath(filePath).create();
        }
    }
}
