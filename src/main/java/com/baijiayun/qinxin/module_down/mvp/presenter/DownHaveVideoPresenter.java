/*
 * Connects one chapter's finished-downloads screen to its model: loads the videos matching the
 * course, occ and search names, and after a delete posts an RxBus event and reloads with the same
 * names.
 */
package com.baijiayun.qinxin.module_down.mvp.presenter;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownHaveVideoContranct;
import com.baijiayun.qinxin.module_down.mvp.model.DownHaveVideoModel;
import com.baijiayun.rxbus.RxBus;

import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

public class DownHaveVideoPresenter extends DownHaveVideoContranct.DownHaveVideoPresenter {

    /**
     * The last names loaded, kept so that the reload after a delete uses the same filter; they
     * stay null until getHaveDownVideoList runs.
     */
    private String courseName;
    private String occName;
    private String searchName;

    public DownHaveVideoPresenter(DownHaveVideoContranct.DownHaveVideoView view) {
        this.mView = view;
        this.mModel = new DownHaveVideoModel();
    }

    @Override
    public void getHaveDownVideoList(String courseName, String occName, String searchName) {
        this.courseName = courseName;
        this.occName = occName;
        this.searchName = searchName;
        addSubscribe(mModel.getHaveDownVideoList(courseName, occName, searchName).subscribe(new Consumer<List<DownloadTask>>() {
            @Override
            public void accept(List<DownloadTask> tasks) throws Exception {
                // An empty list still reaches showVideoList, so the adapter is emptied after the
                // last video is deleted.
                if (tasks.isEmpty()) {
                    mView.showNoData();
                }
                mView.showVideoList(tasks);
            }
        }));
    }

    /**
     * Deletes the videos, tells the download manager (10086) and reloads the list.
     */
    @Override
    public void userDelectVideo(Set<DownloadTask> videos) {
        addSubscribe(mModel.userDelectVideo(videos).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean deleted) throws Exception {
                if (!deleted) {
                    mView.showToastMsg("删除失败");
                }
                // Runs on failure too, so the list reflects what was really removed.
                RxBus.getInstanceBus().post(10086);
                getHaveDownVideoList(courseName, occName, searchName);
            }
        }));
    }
}
