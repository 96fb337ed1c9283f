/*
 * Groups downloaded tasks by the occ, course and section fields of their extra info and builds one
 * DownHaveBean per group, in first-seen order. A HaveCountCallback then fills each bean from its
 * group's tasks before the beans are returned.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.tools.StriTools;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.bean.DownHaveBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts downloaded videos per chapter, by the occ, course and section names stored with each
 * task ("uId,occName,courseName,sectionName").
 */
public class DownHaveCountModel {

  public List<DownHaveBean> countByChapter(List<DownloadTask> tasks) {
    Map<String, List<DownloadTask>> groups = new LinkedHashMap<>();
    Map<String, DownHaveBean> beans = new LinkedHashMap<>();
    for (DownloadTask task : tasks) {
      String[] infos = StriTools.convertStrToArray(task.getVideoDownloadInfo().extraInfo);
      // Field 0, the uid, is left out of the key. For example, tasks with fields A,B,C; A,B,C;
      // A,B,D give two groups, of two tasks and one. The array needs at least four entries.
      String key = infos[1] + "," + infos[2] + "," + infos[3];
      if (!beans.containsKey(key)) {
        beans.put(key, new DownHaveBean(infos[1], infos[3], infos[2]));
        groups.put(key, new ArrayList<DownloadTask>());
      }
      groups.get(key).add(task);
    }
    for (String key : beans.keySet()) {
      new HaveCountCallback(this, beans.get(key)).getDownVideo(groups.get(key));
    }
    return new ArrayList<>(beans.values());
  }
}
