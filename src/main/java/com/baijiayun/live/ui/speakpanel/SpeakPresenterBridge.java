package com.baijiayun.live.ui.speakpanel;

import com.baijiayun.live.ui.activity.RouterViewModel;

/** Lets a panel open the current user's microphone through the room. */
public class SpeakPresenterBridge {
    private final RouterViewModel routerListener;

    public SpeakPresenterBridge(RouterViewModel routerListener) {
        this.routerListener = routerListener;
    }

    public void attachLocalAudio() {
        routerListener.getLiveRoom().attachAudio();
    }
}
