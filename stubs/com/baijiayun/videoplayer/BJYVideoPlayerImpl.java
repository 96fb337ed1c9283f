// Stand-in for the maker's video player SDK: a plain player that decodes and draws nothing. It
// takes a video id and token (or a local file) and is prepared at once at position 0 (an id of 0,
// an empty token or a missing file is an error); while playing it advances its position by the
// rate on the main looper; it pauses, seeks (buffering around the seek), changes rate and
// definition, and reports completion (or starts again when looping), to the listeners registered.
// Every video lasts DURATION seconds and is offered in SD, HD and SHD; the first preferred
// definition offered is taken.
package com.baijiayun.videoplayer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.videoplayer.bean.VideoInfo;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.statistics.b_2;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BJYVideoPlayerImpl implements IBJYVideoPlayer {

    public static final int DURATION = 600;
    private static final long TICK_MS = 500;
    private static final long BUFFERING_MS = 300;

    /** The statistics monitor (its name is the one the background play service reflects on). */
    private final b_2 em = new b_2();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerStatusChangeListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<OnPlayingTimeChangeListener> timeListeners = new CopyOnWriteArrayList<>();
    private OnBufferingListener bufferingListener;
    private final boolean looping;
    private final List<VideoDefinition> preferred;
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private VideoInfo videoInfo;
    private VideoDefinition definition;
    private long positionMs;
    private float rate = 1f;
    private BJYPlayerView playerView;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs += (long) (TICK_MS * rate);
            if (positionMs >= DURATION * 1000L) {
                positionMs = looping ? 0 : DURATION * 1000L;
                if (!looping) {
                    notifyTime();
                    setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
                    return;
                }
            }
            notifyTime();
            handler.postDelayed(this, TICK_MS);
        }
    };

    private final Runnable bufferingEnd = new Runnable() {
        @Override
        public void run() {
            if (bufferingListener != null) {
                bufferingListener.onBufferingEnd();
            }
        }
    };

    BJYVideoPlayerImpl(boolean looping, List<VideoDefinition> preferred) {
        this.looping = looping;
        this.preferred = preferred;
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        prepare(videoId > 0 && !TextUtils.isEmpty(token), videoId);
    }

    @Override
    public void setupLocalVideoWithFilePath(String path) {
        prepare(path != null && new File(path).isFile(), 0);
    }

    private void prepare(boolean playable, long videoId) {
        handler.removeCallbacks(tick);
        positionMs = 0;
        if (!playable) {
            videoInfo = null;
            setStatus(PlayerStatus.STATE_ERROR);
            return;
        }
        videoInfo = new VideoInfo(videoId, Arrays.asList(VideoDefinition.SD, VideoDefinition.HD, VideoDefinition.SHD));
        definition = videoInfo.getDefinitions().get(0);
        for (VideoDefinition d : preferred) {
            if (videoInfo.getDefinitions().contains(d)) {
                definition = d;
                break;
            }
        }
        setStatus(PlayerStatus.STATE_PREPARED);
        notifyTime();
    }

    @Override
    public void bindPlayerView(BJYPlayerView view) {
        playerView = view;
    }

    @Override
    public void play() {
        if (videoInfo == null || status == PlayerStatus.STATE_STARTED) {
            return;
        }
        if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED) {
            positionMs = 0;
        }
        setStatus(PlayerStatus.STATE_STARTED);
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (status == PlayerStatus.STATE_STARTED) {
            handler.removeCallbacks(tick);
            setStatus(PlayerStatus.STATE_PAUSED);
        }
    }

    /** Plays on from where it stopped, or from the start once completed. */
    @Override
    public void rePlay() {
        play();
    }

    @Override
    public void seek(int position) {
        if (videoInfo == null) {
            return;
        }
        positionMs = Math.max(0, Math.min(position, DURATION)) * 1000L;
        if (bufferingListener != null) {
            bufferingListener.onBufferingStart();
        }
        notifyTime();
        handler.removeCallbacks(bufferingEnd);
        handler.postDelayed(bufferingEnd, BUFFERING_MS);
    }

    @Override
    public void setPlayRate(float rate) {
        this.rate = rate;
    }

    @Override
    public void changeDefinition(VideoDefinition definition) {
        if (videoInfo != null && videoInfo.getDefinitions().contains(definition)) {
            this.definition = definition;
        }
    }

    @Override
    public void release() {
        handler.removeCallbacks(tick);
        handler.removeCallbacks(bufferingEnd);
        videoInfo = null;
        playerView = null;
        setStatus(PlayerStatus.STATE_STOPPED);
        statusListeners.clear();
        timeListeners.clear();
        bufferingListener = null;
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public PlayerStatus getPlayerStatus() {
        return status;
    }

    @Override
    public int getCurrentPosition() {
        return (int) (positionMs / 1000);
    }

    @Override
    public int getDuration() {
        return videoInfo == null ? 0 : DURATION;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void setOnBufferingListener(OnBufferingListener listener) {
        bufferingListener = listener;
    }

    private void setStatus(PlayerStatus status) {
        this.status = status;
        for (OnPlayerStatusChangeListener listener : statusListeners) {
            listener.onStatusChange(status);
        }
    }

    private void notifyTime() {
        for (OnPlayingTimeChangeListener listener : timeListeners) {
            listener.onPlayingTimeChange(getCurrentPosition(), DURATION);
        }
    }
}
