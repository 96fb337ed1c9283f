package com.nj.baijiayun.player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.util.ArrayList;

import app.player.component.ComponentImpl;
import lib.player.component.base.listener.OnReceiverEventListener;

/**
 * A video view: the player's view at the bottom, the components above it (added by the
 * subclasses). It hands the player's status and time to the components as player events, and the
 * components' events to the player (ReceiverEventDispatcher).
 */
public class BaseVideoView extends FrameLayout {

    protected ComponentContainer componentContainer;
    protected OnReceiverEventListener componentEventListener = new ReceiverEventDispatcher(this);
    /** Whether initView gives the view a player of its own. */
    protected boolean shouldSetup = true;
    IBJYVideoPlayer player;
    boolean retryRequested;
    OnReceiverEventListener externalEventListener;
    private BJYPlayerView playerView;
    private long videoId;
    private String token;
    private String localPath;

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        playerView = new BJYPlayerView(context);
        addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void setup() {
        initPlayer(new VideoPlayerFactory.Builder().build());
    }

    /** Plays through the given player from now on; a player of the view's own is released. */
    public void initPlayer(IBJYVideoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.release();
        }
        this.player = player;
        player.bindPlayerView(playerView);
        player.addOnPlayerStatusChangeListener(new OnPlayerStatusChangeListener() {
            @Override
            public void onStatusChange(PlayerStatus status) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("serializable_data", status);
                if (status == PlayerStatus.STATE_PREPARED) {
                    bundle.putSerializable("list_data", new ArrayList<>(getVideoInfo().getDefinitions()));
                }
                componentContainer.sendPlayerEvent(ComponentImpl.PLAYER_EVENT_STATUS, bundle);
            }
        });
        player.addOnPlayingTimeChangeListener(new OnPlayingTimeChangeListener() {
            @Override
            public void onPlayingTimeChange(int currentTime, int duration) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_data", currentTime);
                bundle.putInt("int_arg", duration);
                componentContainer.sendPlayerEvent(ComponentImpl.PLAYER_EVENT_TIME, bundle);
            }
        });
    }

    public BJYPlayerView getPlayerView() {
        return playerView;
    }

    public void setupOnlineVideo(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
        this.localPath = null;
        player.setupOnlineVideoWithId(videoId, token);
    }

    public void setupLocalVideo(String path) {
        this.localPath = path;
        player.setupLocalVideoWithFilePath(path);
    }

    public VideoInfo getVideoInfo() {
        return player.getVideoInfo();
    }

    /** Hides the error: the components hear the player idle again. */
    protected void retry() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializable_data", PlayerStatus.STATE_IDLE);
        componentContainer.sendPlayerEvent(ComponentImpl.PLAYER_EVENT_STATUS, bundle);
    }

    /** Sets the video up again; after a retry it plays at once. */
    protected void restartPlayback() {
        if (localPath != null) {
            setupLocalVideo(localPath);
        } else {
            setupOnlineVideo(videoId, token);
        }
        if (retryRequested) {
            retryRequested = false;
            player.play();
        }
    }
}
