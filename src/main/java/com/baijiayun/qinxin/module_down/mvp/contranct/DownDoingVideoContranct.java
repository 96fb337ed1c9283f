/*
 * Declares the view, model and presenter roles for the screen of unfinished downloads. The
 * presenter loads the task list, or deletes tasks, through the model's observables and pushes the
 * results to the view.
 */
package com.baijiayun.qinxin.module_down.mvp.contranct;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.download.DownloadTask;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

public interface DownDoingVideoContranct {
  interface DownDoingVideoView extends MultiStateView {
    void showVideoList(List<DownloadTask> tasks);
  }

  interface DownDoingVideoModel extends BaseModel {
    /**
     * The current user's tasks that have not finished.
     */
    Observable<List<DownloadTask>> getDownDoingVideoList();

    /**
     * Emits whether deleting the given tasks succeeded.
     */
    Observable<Boolean> userDelectVideo(Set<DownloadTask> videos);
  }

  abstract class DownDoingVideoPresenter extends IBasePresenter<DownDoingVideoView, DownDoingVideoModel> {
    public abstract void getDownDoingVideoList();

    public abstract void userDelectVideo(Set<DownloadTask> videos);
  }
}
