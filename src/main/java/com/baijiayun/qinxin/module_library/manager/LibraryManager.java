/*
 * Maps a library item id and file name to a path on external storage, opens a local file in
 * another app through an ACTION_VIEW intent, and starts the permission step that leads to opening
 * or downloading. LibraryOpenPermissionCall puts download callbacks into callBackMap and registers
 * the single instance with Aria. The download listener proxy then calls taskComplete or taskFail,
 * which take the callback back out. getInstance must have run before that registration, since it
 * reads sInstance directly.
 */
package com.baijiayun.qinxin.module_library.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.FileProvider7;
import com.baijiayun.basic.utils.OpenFileUtils;
import com.baijiayun.qinxin.module_library.fragment.LibraryInfoFragment;
import com.nj.baijiayun.logger.log.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

public class LibraryManager {

    private CallBackHolder mCallBackHolder;

    public static class CallBackHolder {
        private final HashMap<Object, Set<CallBackWrapper>> callbacMap = new HashMap<>();

        public void registerCallBack(Object target, CallBackWrapper callback) {
        }
    }

    public static class CallBackWrapper {
        private LibraryOpenCallBack callback;
        private int uniId;
        private String filePath;

        public CallBackWrapper(LibraryOpenCallBack callback, String filePath, int uniId) {
            this.callback = callback;
            this.uniId = uniId;
            this.filePath = filePath;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return super.equals(obj);
        }
    }

    private String checkFileType(String file) {
        String type = "*/*";
        String fName = file.substring(file.lastIndexOf(".") + 1);
        for (int i = 0; i < OpenFileUtils.getInstance().MIME_MapTable.length; i++) {
            if (fName.equals(OpenFileUtils.getInstance().MIME_MapTable[i][0])) {
                type = OpenFileUtils.getInstance().MIME_MapTable[i][1];
                break;
            }
        }

        return type;
    }

    /**
     * Set once in the constructor and used as the top folder under external storage.
     */
    private String fileFolder;

    /**
     * Builds <external storage>/<fileFolder>/library/<id>/<fileName> and throws
     * IllegalArgumentException for names whose canonical path leaves that folder. The trailing
     * separator matters: for id 12, "../123/a.pdf" resolves under library/123, which shares the
     * text prefix library/12 but not library/12/, so it is refused.
     */
    @NonNull
    final String getFilePath(int bjyTopicBoardId, String fileName) {
        String baseDir = Environment.getExternalStorageDirectory() + "/" + fileFolder + "/library/" + bjyTopicBoardId;
        String path = baseDir + "/" + fileName;
        try {
            String basePath = new File(baseDir).getCanonicalPath() + File.separator;
            if (!new File(path).getCanonicalPath().startsWith(basePath)) {
                throw new IllegalArgumentException("Invalid file name: " + fileName);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid file name: " + fileName, e);
        }
        return path;
    }

    private LibraryManager() {
        // Keeps the text after the last dot, giving "qinxin".
        fileFolder = "com.baijiayun.qinxin".substring("com.baijiayun.qinxin".lastIndexOf(".") + 1);
        Aria.init(AppUtils.getContext());
    }

    public static void registerCallback(LibraryInfoFragment fragment) {

    }

    /**
     * Does nothing before the instance exists, since registration always goes through sInstance.
     */
    public static void unregisterCallback(LibraryInfoFragment fragment) {
        if (sInstance != null) {
            Aria.download(sInstance).unRegister();
        }
    }

    static LibraryManager sInstance;


    public static LibraryManager getInstance() {
        if (sInstance == null) {
            synchronized (LibraryManager.class) {
                if (sInstance == null) {
                    sInstance = new LibraryManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Set when a download starts; weak, so holding it does not keep the activity alive.
     */
    WeakReference<Activity> refActivity;

    public boolean isFileExists(int LibraryId, String fileName) {
        File f = new File(getFilePath(LibraryId, fileName));
        return f.exists();
    }

    /**
     * Throws FileOpenException for an unknown type before looking at the file. A missing file
     * returns silently, and a failure to start the viewer, such as no app for the type, is only
     * logged.
     */
    public void open(String filePath, String fileName, Context context) throws FileOpenException {
        String fileType = checkFileType(fileName);
        if ("*/*".equals(fileType)) {
            throw new FileOpenException("亲,请登录PC查看");
        }
        File f = new File(filePath);
        if (f.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Log.e("openFiles: ", f.getPath());
            FileProvider7.setIntentDataAndType(context, intent, fileType, f, false);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        }
    }

    /**
     * filePath here is the download URL, which the permission callback receives as fileUrl; all
     * further work happens there once the user answers.
     */
    public void openLibrary(String filePath, String fileName, int libraryId, Activity activity, final LibraryOpenCallBack callBack) {
        final int fileId = libraryId;
        PerMissionsManager.newInstance().getUserPerMissions(activity, new LibraryOpenPermissionCall(this, fileId, fileName, callBack, activity, filePath), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public interface LibraryCallBack {
    }

    public void showToast(String str, Context context) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Keyed by download URL; taskComplete and taskFail take entries out by task key, so the two
     * must agree.
     */
    HashMap<String, LibraryOpenCallBack> callBackMap = new HashMap<>();

    /**
     * Removing the entry makes each callback fire at most once per download.
     */
    void taskComplete(DownloadTask task) {
        LibraryOpenCallBack back = callBackMap.remove(task.getKey());
        if (back != null) {
            back.onDownloadComplete(task.getFilePath());
        }
    }

    /**
     * Passes null as the exception, so implementations must accept a null argument.
     */
    void taskFail(DownloadTask task) {
        LibraryOpenCallBack back = callBackMap.remove(task.getKey());
        if (back != null) {
            back.onLibraryDownLoadError(null);
        }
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


}
