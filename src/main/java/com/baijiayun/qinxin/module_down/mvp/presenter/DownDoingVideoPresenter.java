/*
 * Connects the unfinished-downloads screen to its model: loads the task list into the view, and
 * after a delete posts an RxBus event and reloads. Each subscription is registered through
 * addSubscribe.
 */
package com.baijiayun.qinxin.module_down.mvp.presenter;

import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownDoingVideoContranct;
import com.baijiayun.qinxin.module_down.mvp.model.DownDoingVideoModel;
import com.baijiayun.rxbus.RxBus;

import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

public class DownDoingVideoPresenter extends DownDoingVideoContranct.DownDoingVideoPresenter {

    public DownDoingVideoPresenter(DownDoingVideoContranct.DownDoingVideoView view) {
        this.mView = view;
        this.mModel = new DownDoingVideoModel();
    }

    @Override
    public void getDownDoingVideoList() {
        addSubscribe(mModel.getDownDoingVideoList().subscribe(new Consumer<List<DownloadTask>>() {
            @Override
            public void accept(List<DownloadTask> tasks) throws Exception {
                // An empty list shows the empty state and is still passed on, so the adapter is
                // cleared; the view shows content only for a non-empty list.
                if (tasks.isEmpty()) {
                    mView.showNoData();
                }
                mView.showVideoList(tasks);
            }
        }));
    }

    /**
     * Deletes the tasks, tells the download manager (10086) and reloads the list.
     */
    @Override
    public void userDelectVideo(Set<DownloadTask> videos) {
        addSubscribe(mModel.userDelectVideo(videos).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean deleted) throws Exception {
                if (!deleted) {
                    mView.showToastMsg("删除失败");
                }
                // Posted and followed by a reload whether or not the delete succeeded, so the list
                // shows what actually remains.
                RxBus.getInstanceBus().post(10086);
                getDownDoingVideoList();
            }
        }));
    }
}
