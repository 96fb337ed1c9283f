/*
 * Builds the on-demand video view: the base view's player view goes in first, the component layer
 * goes above it, and buffering from whichever player is installed is forwarded to the components.
 */
package com.nj.baijiayun.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.baijiayun.videoplayer.IBJYVideoPlayer;

import app.player.component.ComponentManager;

/**
 * The video view of an on-demand video: the components over the player, buffering shown by the
 * loading component.
 */
public class BJYVideoView extends BaseVideoView {

    public BJYVideoView(Context context) {
        super(context, null, 0);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        // Runs from the base constructor, so only the base class's initialized fields, such as
        // shouldSetup, are ready; the container must exist before setup, because initPlayer's
        // listeners send events through it.
        componentContainer = new ComponentContainer(context);
        componentContainer.attach(this, new ComponentManager(context));
        addView(componentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        componentContainer.setOnComponentEventListener(componentEventListener);
        if (shouldSetup) {
            setup();
        }
    }

    @Override
    public void initPlayer(IBJYVideoPlayer player) {
        super.initPlayer(player);
        player.setOnBufferingListener(new BufferingEventForwarder(this));
    }

    @Override
    protected void retry() {
        super.retry();
        restartPlayback();
    }
}
