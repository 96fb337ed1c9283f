/*
 * Runs after the storage permission request made by downloadFile. When permission is granted, it
 * either reports an already downloaded file or starts a new Aria download. When refused, it does
 * nothing, so the callback gets no call at all.
 */
package www.baijiayun.module_common.helper;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;

import java.io.File;
import java.lang.ref.WeakReference;

class FileDownloadPermissionCall implements PerMissionCall {
    final FileDownloadManager manager;
    final String chapterId;
    final String url;
    final String fileSaveDir;
    final FileDownloadManager.DownloadCallback callback;
    final Activity activity;

    FileDownloadPermissionCall(FileDownloadManager manager, String chapterId, String url, String fileSaveDir, FileDownloadManager.DownloadCallback callback, Activity activity) {
        this.manager = manager;
        this.chapterId = chapterId;
        this.url = url;
        this.fileSaveDir = fileSaveDir;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void userPerMissionStatus(boolean status) {
        if (status) {
            String filePath = manager.getFilePath(chapterId, url, fileSaveDir);
            File file = new File(filePath);
            // Both checks pass only when the file exists and Aria has no unfinished task for this
            // chapter.
            if (file.exists() && manager.isFileDownloaded(chapterId, url, fileSaveDir)) {
                callback.onComplete(filePath);
            } else {
                manager.activityRef = new WeakReference<>(activity);
                // Registering lets the manager's listener proxy receive this download's events.
                Aria.download(FileDownloadManager.instance)
                        .register();
                // The callback is stored and onStart fired before the task is created, so the
                // first Aria event for this key already finds it.
                manager.taskCallbacks.put(chapterId, callback);
                callback.onStart();
                // Aria only writes into a folder that exists already.
                file.getParentFile().mkdirs();
                Aria.download(FileDownloadManager.instance)
                        .load(chapterId)
                        .setFilePath(filePath)
                        .create();
            }
        }
    }
}
