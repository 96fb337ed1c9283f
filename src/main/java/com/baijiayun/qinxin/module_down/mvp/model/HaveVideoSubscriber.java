/*
 * Deferred source for the downloaded-video query: it captures the course, occ and search names at
 * creation and, on each subscription, passes them with the emitter to
 * DownHaveVideoModel.getHaveDownView, so every subscriber reruns the same filtered lookup.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.download.DownloadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class HaveVideoSubscriber implements ObservableOnSubscribe<List<DownloadTask>> {

    final DownHaveVideoModel model;
    final String courseName;
    final String occName;
    final String searchName;

    HaveVideoSubscriber(DownHaveVideoModel model, String courseName, String occName, String searchName) {
        this.model = model;
        this.courseName = courseName;
        this.occName = occName;
        this.searchName = searchName;
    }

    @Override
    public void subscribe(ObservableEmitter<List<DownloadTask>> emitter) throws Exception {
        model.getHaveDownView(emitter, courseName, occName, searchName);
    }
}
