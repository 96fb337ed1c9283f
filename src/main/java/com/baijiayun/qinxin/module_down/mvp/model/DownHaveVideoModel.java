package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownHaveVideoContranct;

import f.a.n;
import f.a.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownHaveVideoModel implements DownHaveVideoContranct.DownHaveVideoModel {

  @Override
  public n<List<DownloadTask>> getHaveDownVideoList(String courseName, String occName, String searchName) {

    // No query runs until subscription. Results then arrive through the emitter that is handed to
    // getHaveDownView.
    return n.a(new HaveVideoSubscriber(this, courseName, occName, searchName)).
      b(f.a.h.b_2.b())
      .c(f.a.h.b_2.b())
      .a(f.a.a.b.b_2.a());
  }

  /**
   * Queries by the current user's uid plus the three name filters. HaveVideoCallback forwards each
   * list to the emitter.
   */
  final void getHaveDownView(o<List<DownloadTask>> emitter, String courseName, String occName, String searchName) {
    BjyVideoDownloadManager.getInstance().getDownVideoBy(AppUserInfoHelper.getInstance().getUserInfo().getUid(), courseName,
      occName, searchName, true, new HaveVideoCallback(this, emitter));

  }


  @Override
  public n<Boolean> userDelectVideo(Set<DownloadTask> videos) {

    return n.a(new HaveDeleteSubscriber(this, videos))
      .a(f.a.h.b_2.b())
      .c(f.a.h.b_2.b())
      .a(f.a.a.b.b_2.a());
  }

  final void userDelectVideo(Set<DownloadTask> videos, o<Boolean> emitter) {
    // Copies the set into a list for deleteAllVideo. The order follows the set's iteration order.
    List<DownloadTask> listVideos = new ArrayList<>(videos);
    BjyVideoDownloadManager.getInstance().deleteAllVideo(listVideos, new HaveDeleteCallback(this, emitter));

  }

}
