/*
 * Forwards Aria download completion and failure events to the owning LibraryManager's taskComplete
 * and taskFail. setListener must run before any event arrives, because both handlers use manager
 * without a null check.
 */
package com.baijiayun.qinxin.module_library.manager;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LibraryManager$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private LibraryManager manager;

    /**
     * Optional per-event filter from event name to task keys; nothing here adds entries, so both
     * handlers forward every task.
     */
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    public LibraryManager$$DownloadListenerProxy() {

    }

    @Override
    public void setListener(Object obj) {
        manager = (LibraryManager) obj;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {

        // No set for this event means no filtering.
        Set<String> keys = keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                manager.taskComplete(task);
            }
        } else {
            manager.taskComplete(task);
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

        Set<String> keys = keyMapping.get("taskFail");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                manager.taskFail(task);
            }
        } else {
            manager.taskFail(task);
        }
    }
}
