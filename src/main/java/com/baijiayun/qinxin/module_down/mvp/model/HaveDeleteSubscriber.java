/*
 * Deferred source for deleting downloaded videos; each subscription calls
 * DownHaveVideoModel.userDelectVideo(videos, emitter), which starts the manager's delete and
 * reports back through HaveDeleteCallback.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Set;

class HaveDeleteSubscriber implements ObservableOnSubscribe<Boolean> {

    final DownHaveVideoModel model;
    final Set videos;

    HaveDeleteSubscriber(DownHaveVideoModel model, Set videos) {
        this.model = model;
        this.videos = videos;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        model.userDelectVideo(videos, emitter);
    }
}
