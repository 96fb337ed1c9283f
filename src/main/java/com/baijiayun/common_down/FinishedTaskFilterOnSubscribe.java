/*
 * Emits, in a single onNext, the download tasks whose first extra-info element equals the user id.
 * Finished tasks are kept when remove is true and unfinished ones otherwise. getDownVideoByUid
 * runs it on an io thread.
 */
package com.baijiayun.common_down;

import com.baijiayun.common_down.tools.StriTools;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;

import java.util.ArrayList;
import java.util.List;

class FinishedTaskFilterOnSubscribe implements rx.Observable.OnSubscribe<List<DownloadTask>> {
    final BjyVideoDownloadManager manager;
    final boolean remove;
    final String uId;

    FinishedTaskFilterOnSubscribe(BjyVideoDownloadManager manager, boolean remove, String uId) {
        this.manager = manager;
        this.remove = remove;
        this.uId = uId;
    }

    @Override
    public void call(rx.Subscriber<? super List<DownloadTask>> subscriber) {
        List<DownloadTask> taskList = manager.downloadManager.getAllTasks();
        List<DownloadTask> tasks = new ArrayList<>();
        for (final DownloadTask task : taskList) {
            if (remove) {
                if (task.getTaskStatus() == TaskStatus.Finish) {
                    String extraInfo = task.getVideoDownloadInfo().extraInfo;
                    String[] infos = StriTools.convertStrToArray(extraInfo);
                    // Element 0 is the user id that downloadVideo and downloadPlayBack write
                    // first. Comparing from the stored side means a null uId gives no match.
                    if (infos[0].equals(uId)) {
                        tasks.add(task);
                    }
                }
            } else {
                if (task.getTaskStatus() != TaskStatus.Finish) {
                    // Does the same element-0 check as the finished branch, in a single
                    // expression.
                    String extraInfo = StriTools.convertStrToArray(task.getVideoDownloadInfo().extraInfo)[0];
                    if (extraInfo.equals(uId)) {
                        tasks.add(task);
                    }
                }
            }
        }
        subscriber.onNext(tasks);
    }
}
