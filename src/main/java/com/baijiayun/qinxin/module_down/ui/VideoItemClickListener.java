/*
 * Opens a tapped download for offline playback. Tasks of type Video are played from a file under
 * the activity's download path, but only after checking that external storage is mounted and the
 * file exists. Any other type is sent as playback with its video and signal download info. Both
 * routes navigate through ARouter to "/sdk/videoproxy" with isOffline true, and problems are
 * reported to the user as toasts.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.DownloadType;
import com.baijiayun.download.constant.FileType;

import java.io.File;

/**
 * 视频条目的点击监听器
 */

class VideoItemClickListener implements AdapterView.OnItemClickListener {

    private final DownHaveVideoActivity activity;
    VideoItemClickListener(DownHaveVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's items must be DownloadTask objects or this cast throws.
        DownloadTask downloadTask = (DownloadTask) parent.getItemAtPosition(position);
        Log.e("文件路径",downloadTask.getVideoDownloadInfo().targetFolder+"/"+downloadTask.getVideoDownloadInfo().targetName);

        if (downloadTask.getDownloadType() == DownloadType.Video) {
            // The playable path is built from the activity's download folder plus targetName, not
            // from the targetFolder logged above.
            String videoPath = activity.getVideoDownLoadPath() + "/" + downloadTask.getVideoDownloadInfo().targetName;
            Log.e("下载地址",videoPath);
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File file = new File(videoPath);
                if (file.exists()) {
                    String videoName = downloadTask.getVideoFileName();
                    Postcard postcard = ARouter.getInstance()
                            .build("/sdk/videoproxy");

                    postcard.withBoolean("isOffline", true);
                    postcard.withSerializable("videoModel", downloadTask.getVideoDownloadInfo());
                    // Cuts off the last underscore and everything after it, so "lesson_01" becomes
                    // "lesson". A name with no underscore gives -1 here and substring throws.
                    postcard.withString("videoName", videoName.substring(0,videoName.lastIndexOf("_")));

                    postcard.withString("type", "video");

                    // Only the Audio file type sets isVideo to false, and every other type is
                    // flagged as video.
                    if(downloadTask.getVideoDownloadInfo().fileType ==FileType.Audio){
                        postcard.withBoolean("isVideo", false);
                    }else{
                        postcard.withBoolean("isVideo", true);
                    }
                    postcard.navigation();
                } else {
                    Toast.makeText(activity, "下载视频不存在或已删除！", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, "请检查是否存在sd卡！", Toast.LENGTH_LONG).show();
            }
        } else {
            // Any exception in this branch, including from getPlayBackSig, is caught and its
            // message shown as a toast.
            try {
                String backPlaySig = downloadTask.getVideoDownloadInfo().targetFolder+"/"+BjyVideoDownloadManager.getInstance().getPlayBackSig(downloadTask.getVideoDownloadInfo().roomId,
                        downloadTask.getVideoDownloadInfo().sessionId);
                Log.e("获取到的信息包",backPlaySig+"---");


                Postcard postcard = ARouter.getInstance().build("/sdk/videoproxy");
                // The playback route receives both download infos instead of a file path, and it
                // is marked with type "backplay".
                postcard.withSerializable("videoDownloadModel", downloadTask.getVideoDownloadInfo());
                postcard.withSerializable("signalDownloadModel", downloadTask.getSignalDownloadInfo());
                postcard.withBoolean("isOffline", true);
                postcard.withString("type", "backplay");

                postcard.navigation();
            } catch (Exception e) {
                e.printStackTrace();
                activity.showToastMsg(e.getMessage());

            }
        }
    }
}
