/*
 * Forwards buffering start and end to the view's component container as player events -80010 and
 * -80011 with no bundle, logging each call under the bjy tag.
 */
package com.nj.baijiayun.player.widget;

import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.log.BJLog;

class BufferingEventForwarder implements OnBufferingListener {
    final BJYVideoView view;

    BufferingEventForwarder(BJYVideoView view) {
        this.view = view;
    }

    @Override
    public void onBufferingEnd() {
        BJLog.d("bjy","onBufferingEnd invoke");
        view.componentContainer.sendPlayerEvent(-80011, null);
    }

    @Override
    public void onBufferingStart() {
        BJLog.d("bjy","onBufferingStart invoke");
        view.componentContainer.sendPlayerEvent(-80010, null);
    }
}
