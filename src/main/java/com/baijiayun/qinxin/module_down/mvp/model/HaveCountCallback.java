/*
 * Stores the size of the task list the download manager reports into the given DownHaveBean as its
 * video count; nothing is emitted, so the count is only visible through the bean.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.bean.DownHaveBean;

import java.util.List;

class HaveCountCallback implements DownVideoCall {

  final DownHaveCountModel owner;
  final DownHaveBean bean;

  HaveCountCallback(DownHaveCountModel owner, DownHaveBean bean) {
    this.owner = owner;
    this.bean = bean;
  }

  @Override
  public void getDownVideo(List<DownloadTask> downloadTasks) {
    bean.setVideoCont(downloadTasks.size());
  }
}
