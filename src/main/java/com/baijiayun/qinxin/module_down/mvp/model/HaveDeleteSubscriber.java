package com.baijiayun.qinxin.module_down.mvp.model;

import f.a.o;
import f.a.p;

import java.util.Set;

class HaveDeleteSubscriber implements p<Boolean> {

    final DownHaveVideoModel model;
    final Set videos;

    HaveDeleteSubscriber(DownHaveVideoModel model, Set videos) {
        this.model = model;
        this.videos = videos;
    }

    /**
     * The argument order differs from the in-progress model: here the videos come before the
     * emitter.
     */
    @Override
    public void subscribe(o<Boolean> emitter) throws Exception {
        model.userDelectVideo(videos, emitter);
    }
}
