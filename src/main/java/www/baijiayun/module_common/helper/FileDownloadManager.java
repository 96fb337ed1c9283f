/*
 * Downloads course files through Aria into a per-chapter folder on external storage, reports
 * progress to a caller's callback, and opens finished files in a viewer app. downloadFile asks for
 * storage permission, and FileDownloadPermissionCall then either reports an existing file or
 * starts a download. To start one, it stores the callback under the chapter id and creates an Aria
 * task loaded with that same chapter id, so the task key and map key match. Aria events reach
 * taskComplete, taskFail and taskUpdate through the listener proxy, and each looks up the callback
 * by task key. The first two also remove it, so a download gets at most one final callback.
 */
package www.baijiayun.module_common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.FileProvider7;
import com.baijiayun.basic.utils.MD5Util;
import com.baijiayun.basic.utils.OpenFileUtils;
import com.nj.baijiayun.logger.log.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class FileDownloadManager {
    /**
     * Weak, so the manager does not keep the last downloading activity alive.
     */
    WeakReference<Activity> activityRef;
    /**
     * "com.example.eduapp" yields "eduapp", the folder name used under external storage.
     */
    private String appSuffix = "com.example.eduapp".substring("com.example.eduapp".lastIndexOf(".") + 1);
    static FileDownloadManager instance;

    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Filled when a download starts and emptied when it completes or fails. A task whose key has
     * no entry gets no callbacks.
     */
    HashMap<String, DownloadCallback> taskCallbacks = new HashMap<>();

    @Keep
    void taskComplete(DownloadTask task) {
        DownloadCallback callback = taskCallbacks.remove(task.getKey());
        if (callback != null) {
            callback.onComplete(task.getFilePath());
        }
    }

    @Keep
    void taskFail(DownloadTask task) {
        DownloadCallback callback = taskCallbacks.remove(task.getKey());
        if (callback != null) {
            // The failure reaches the callback with a null exception.
            callback.onFail(null);
        }
    }

    @Keep
    void taskUpdate(DownloadTask task) {
        DownloadCallback callback = taskCallbacks.get(task.getKey());
        if (callback != null) {
            // For example, 2500 of 10000 bytes gives 25. The cast cuts rather than rounds, so 99.9
            // shows as 99.
            int progress = (int) (100f * task.getCurrentProgress() / task.getFileSize());
            callback.onProgress(progress);
        }
    }

    /**
     * 取消下载回调
     */
    public static void unRegister2(Fragment fragment) {
        // Only unregisters; it never creates the singleton.
        if (instance != null) {
            Aria.download(instance).unRegister();
        }
    }

    public static void openFile(String savePath, String fileName, Activity activity) throws FileOpenException {
        String mime = getMimeType(fileName);
        if ("*/*".equals(mime)) {
            throw new FileOpenException("亲,请登录PC查看");
        }
        File file = new File(savePath);
        // A missing file returns quietly, and a failure to start a viewer is logged rather than
        // thrown.
        if (file.exists()) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Log.e("openFiles: ", file.getPath());
            FileProvider7.setIntentDataAndType(activity,
                    intent, mime, file, false);
            try {
                activity.startActivity(intent);
            } catch (Exception ex) {
                Logger.log(ex.getMessage());
            }
        }
    }

    /**
     * 单独检查文件是否下载了
     *
     * @param chapterId
     * @param url
     * @param fileSaveDir
     */
    public boolean isFileDownloaded(String chapterId, String url, String fileSaveDir) {
        File file = new File(getFilePath(chapterId, url, fileSaveDir));
        if (file.exists()) {
            // A file on disk still counts as not downloaded while Aria lists an unfinished task
            // whose key equals this chapter id.
            List<DownloadEntity> allNotCompletTask = Aria.download(this).getAllNotCompleteTask();
            if (allNotCompletTask != null) {
                for (DownloadEntity downloadEntity : allNotCompletTask) {
                    if (downloadEntity.getKey().equals(chapterId)) return false;
                }
            }
            return true;
        }
        return false;
    }

    private static String getMimeType(String type) {
        String mime = "*/*";
        for (int i = 0; i < OpenFileUtils.getInstance().MIME_MapTable.length; i++) {
            if (type.equals(OpenFileUtils.getInstance().MIME_MapTable[i][0])) {
                mime = OpenFileUtils.getInstance().MIME_MapTable[i][1];
                break;
            }
        }
        return mime;
    }

    public void downloadFile(String chapterId, String url, String fileSaveDir, Activity activity, DownloadCallback callback) {
        // fileSaveDir serves as the file extension. The values png and jpg return at once, and the
        // callback gets no call.
        if ("png".equals(fileSaveDir) || "jpg".equals(fileSaveDir)) {
            return;
        }
        PerMissionsManager.newInstance()
                .getUserPerMissions(activity, new FileDownloadPermissionCall(this, chapterId, url, fileSaveDir, callback, activity)
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @NonNull
    public String getFilePath(String chapterId, String url, String fileSaveDir) {
        // Example: chapter "12", url "lesson" and fileSaveDir "pdf" give <external
        // storage>/eduapp/course/<MD5 of "12">/lesson.pdf.
        return Environment.getExternalStorageDirectory() + "/" + appSuffix + "/course/" + MD5Util.encrypt(chapterId) + "/" + url + "." + fileSaveDir;
    }

    /**
     * Call order: onStart, then onProgress for running updates, then one of onComplete or onFail.
     * A file found already downloaded gets only onComplete.
     */
    public static abstract class DownloadCallback<T> {

        public abstract void onStart();

        public abstract void onProgress(int progress);

        public abstract void onFail(Exception error);

        public abstract void onComplete(String filePath);
    }

    public static class FileOpenException extends Exception {
        public FileOpenException() {
        }

        public FileOpenException(String message) {
            super(message);
        }

        public FileOpenException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Starts Aria on the application, so that Aria.download(this) works before any screen has
     * registered with it.
     */
    private FileDownloadManager() {
        Aria.init(AppUtils.getContext());
    }
}
