/*
 * On subscribe, reads every download task and emits, in a single onNext, the tasks whose first
 * extra-info element equals the given user id. The extra info is the string that the manager's
 * download methods build with the user id first. The stored elements are logged along the way.
 */
package com.baijiayun.common_down;

import android.util.Log;

import com.baijiayun.common_down.tools.StriTools;
import com.baijiayun.download.DownloadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class AllDownVideoOnSubscribe implements ObservableOnSubscribe<List<DownloadTask>> {
    final BjyVideoDownloadManager manager;
    final String uId;

    AllDownVideoOnSubscribe(BjyVideoDownloadManager manager, String uId) {
        this.manager = manager;
        this.uId = uId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<DownloadTask>> emitter) throws Exception {
        // Runs on the io scheduler chosen in getAllDownVideo, so this read of all tasks stays off
        // the main thread.
        List<DownloadTask> taskList = manager.downloadManager.getAllTasks();
        Log.e("获取到的下载视频", taskList.size() + "-----");
        List<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : taskList) {
            String extraInfo = task.getVideoDownloadInfo().extraInfo;
            String[] extras = StriTools.convertStrToArray(extraInfo);
            for (String extra : extras) {
                Log.e("这个是包含的", extra);
            }
            // Compares only element 0, which downloadVideo and downloadPlayBack fill with the user
            // id. Because equals is called on the stored value, a null uId never matches.
            if (extras[0].equals(uId)) {
                list.add(task);
            }
        }

        emitter.onNext(list);
    }
}
