/*
 * Emits, in a single onNext, the download tasks that match a user id, occ name, course name and
 * section name. When remove is true only finished tasks are considered, otherwise only unfinished
 * ones. Each task's extra info is split with StriTools.convertStrToArray, and elements 0 to 3 are
 * compared in the order that the manager writes them. The finished branch also logs each stored
 * element and the requested values.
 */
package com.baijiayun.common_down;

import android.util.Log;

import com.baijiayun.common_down.tools.StriTools;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;

import java.util.ArrayList;
import java.util.List;

class DownVideoFilterOnSubscribe implements rx.Observable.OnSubscribe<List<DownloadTask>> {
    final BjyVideoDownloadManager manager;
    final boolean remove;
    final String uId;
    final String occName;
    final String courseName;
    /**
     * Holds the section name: the manager passes its sectionName argument into this parameter.
     */
    final String sessionName;

    DownVideoFilterOnSubscribe(BjyVideoDownloadManager manager, boolean remove, String uId, String occName, String courseName, String sessionName) {
        this.manager = manager;
        this.remove = remove;
        this.uId = uId;
        this.occName = occName;
        this.courseName = courseName;
        this.sessionName = sessionName;
    }

    @Override
    public void call(rx.Subscriber<? super List<DownloadTask>> subscriber) {
        List<DownloadTask> taskList = manager.downloadManager.getAllTasks();
        List<DownloadTask> tasks = new ArrayList<>();

        for (final DownloadTask task : taskList) {
            // remove decides which status side is kept; both branches then apply the same
            // four-field match.
            if (remove) {
                if (task.getTaskStatus() == TaskStatus.Finish) {
                    final String extraInfo = task.getVideoDownloadInfo().extraInfo;

                    String[] infos = StriTools.convertStrToArray(extraInfo);
                    for (String info : infos) {
                        Log.e("获取的存储信息", info);
                    }
                    Log.e("这个传递的", uId + "-" + occName + "-" + courseName + "-" + sessionName);

                    // equals is called on the stored values, so a null argument gives no match
                    // instead of throwing. Position matters: stored "7,a,c,s" matches only uId
                    // "7", occ "a", course "c" and section "s".
                    if (infos[0].equals(uId) && infos[1].equals(occName) && infos[2].equals(courseName) && infos[3].equals(sessionName)) {
                        tasks.add(task);
                    }
                }
            } else {
                if (task.getTaskStatus() != TaskStatus.Finish) {
                    final String extraInfo = task.getVideoDownloadInfo().extraInfo;
                    String[] infos = StriTools.convertStrToArray(extraInfo);

                    if (infos[0].equals(uId) && infos[1].equals(occName) && infos[2].equals(courseName) && infos[3].equals(sessionName)) {
                        tasks.add(task);
                    }
                }
            }
        }
        subscriber.onNext(tasks);
    }
}
