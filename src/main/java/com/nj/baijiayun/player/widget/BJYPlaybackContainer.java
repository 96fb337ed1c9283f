/*
 * Playback view that stacks a full-size background frame and a component container over the base
 * video view and routes the container's events to the inherited event listener. retry either
 * restarts playback directly or asks a registered callback to re-enter the room.
 */
package com.nj.baijiayun.player.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.playback.PBRoom;

import lib.player.component.base.listener.RetryEnterRoomCallback;
import app.player.component.ComponentManager;

/**
 * Desc:回放容器
 */
public class BJYPlaybackContainer extends BaseVideoView {

    private FrameLayout backgroundLayer;
    private PBRoom room;
    private RetryEnterRoomCallback retryCallback;

    public BJYPlaybackContainer(@NonNull Context context) {
        this(context, null);
    }

    public BJYPlaybackContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJYPlaybackContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected @Override
    void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);

        // Added before the component container, so the background frame sits beneath it in drawing
        // order.
        backgroundLayer = new FrameLayout(context);
        addView(backgroundLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 组件管理者
        ComponentManager componentManager = new ComponentManager(context);
        // The container is attached to this view and to a new component manager before it is added
        // on top.
        componentContainer = new ComponentContainer(context);
        componentContainer.attach(this, componentManager);
        addView(componentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 控制器事件监听
        componentContainer.setOnComponentEventListener(componentEventListener);

        // Setup runs only after the container exists and has its listener, and only when the
        // inherited shouldSetup flag is set.
        if (shouldSetup) {
            setup();
        }
    }

    /**
     * 设置手势是否生效
     *
     * @param enable 是否有效
     */
    public void setGestureEnable(boolean enable) {
        // Delegates to the component container created in initView.
        componentContainer.setGestureEnable(enable);
    }

    protected @Override
    void retry() {
        super.retry();
        // Playback restarts when there is no room, the room is offline playback, or a nonzero
        // video id is known; for example, an online room with video id 0 goes to the callback
        // instead.
        if ((room == null || room.isPlayBackOffline())
                || (getVideoInfo() != null && getVideoInfo().getVideoId() != 0)) {
            restartPlayback();
        } else {
            // With no callback set, an online-room retry does nothing beyond super.retry.
            if (retryCallback != null)
                retryCallback.retryEnterRoom();
        }
    }

    public void setRetryEnterRoomCallback(RetryEnterRoomCallback callback) {
        this.retryCallback = callback;
    }


}
