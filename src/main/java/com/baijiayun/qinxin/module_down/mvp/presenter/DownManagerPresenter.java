/*
 * Loads the download manager's summary, the chapter list and the count of unfinished tasks, into
 * the view. A refresh request routes back through the view's reshData, which calls getAllDownVideo
 * again.
 */
package com.baijiayun.qinxin.module_down.mvp.presenter;

import com.baijiayun.qinxin.module_down.bean.DownManagerBean;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownManagerContranct;
import com.baijiayun.qinxin.module_down.mvp.model.DownManagerModel;

import io.reactivex.functions.Consumer;

public class DownManagerPresenter extends DownManagerContranct.DownManagerPresenter {

    public DownManagerPresenter(DownManagerContranct.DownManagerView view) {
        this.mView = view;
        this.mModel = new DownManagerModel();
    }

    /**
     * Shows the empty state when nothing is downloaded or downloading.
     */
    @Override
    public void getAllDownVideo() {
        addSubscribe(mModel.getAllDownVideo().subscribe(new Consumer<DownManagerBean>() {
            @Override
            public void accept(DownManagerBean bean) throws Exception {
                // Empty only when there are no chapters and zero unfinished tasks; for example, no
                // chapters but two tasks downloading still calls SuccessData.
                if (bean.getHaveList().isEmpty() && bean.getDoingCount() == 0) {
                    mView.showNoData();
                } else {
                    mView.SuccessData(bean);
                }
            }
        }));
    }

    @Override
    public void reshData() {
        addSubscribe(mModel.reshData().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The emitted value is ignored; only the signal matters.
                mView.reshData();
            }
        }));
    }
}
