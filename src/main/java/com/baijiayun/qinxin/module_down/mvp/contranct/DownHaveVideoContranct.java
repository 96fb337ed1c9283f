/*
 * Declares the view, model and presenter roles for one chapter's finished downloads, filtered by
 * course, occ and section names. The presenter loads or deletes through the model's observables
 * and hands the list to the view.
 */
package com.baijiayun.qinxin.module_down.mvp.contranct;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.download.DownloadTask;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

public interface DownHaveVideoContranct {
  interface DownHaveVideoView extends MultiStateView {
    void showVideoList(List<DownloadTask> tasks);
  }

  interface DownHaveVideoModel extends BaseModel {
    /**
     * The finished videos stored under the course, occ and section (search) names.
     */
    Observable<List<DownloadTask>> getHaveDownVideoList(String courseName, String occName, String searchName);

    /**
     * Emits whether deleting the given finished videos succeeded; the presenter then reloads with
     * the same three names.
     */
    Observable<Boolean> userDelectVideo(Set<DownloadTask> videos);
  }

  abstract class DownHaveVideoPresenter extends IBasePresenter<DownHaveVideoView, DownHaveVideoModel> {
    public abstract void getHaveDownVideoList(String courseName, String occName, String searchName);

    public abstract void userDelectVideo(Set<DownloadTask> videos);
  }
}
