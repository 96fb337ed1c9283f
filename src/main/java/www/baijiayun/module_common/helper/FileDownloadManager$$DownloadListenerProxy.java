/*
 * Receives Aria download-task events for a FileDownloadManager and calls the matching manager
 * method: complete, fail, or running, which becomes taskUpdate.
 */
package www.baijiayun.module_common.helper;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FileDownloadManager$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  private FileDownloadManager manager;

  @Override
  public void setListener(Object obj) {
    // setListener must run before any event arrives, as manager is used without a null check.
    this.manager = (FileDownloadManager) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    // When keyMapping holds a key set for the event name, only tasks whose key is in that set
    // reach the manager; with no set, every task does. The fail and running events follow the same
    // rule.
    Set<String> mappingKey = keyMapping.get("taskComplete");
    if (mappingKey != null) {
      if (mappingKey.contains(task.getKey())) {
        manager.taskComplete(task);
      }
    } else {
      manager.taskComplete(task);
    }
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    Set<String> mappingKey = keyMapping.get("taskFail");
    if (mappingKey != null) {
      if (mappingKey.contains(task.getKey())) {
        // The exception is dropped here, so taskFail receives only the task.
        manager.taskFail(task);
      }
    } else {
      manager.taskFail(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> mappingKey = keyMapping.get("taskUpdate");
    if (mappingKey != null) {
      if (mappingKey.contains(task.getKey())) {
        manager.taskUpdate(task);
      }
    } else {
      manager.taskUpdate(task);
    }
  }
}
