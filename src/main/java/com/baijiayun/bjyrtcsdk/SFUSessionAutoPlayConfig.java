package com.baijiayun.bjyrtcsdk;

/**
 * How a subscribed feed plays by itself: into which player, whether it still has to start, and how
 * many more times it may switch server on a freeze (-1: not set, no limit).
 */
public class SFUSessionAutoPlayConfig {
    private final VideoPlayer mVideoPlayer;
    private boolean mAutoPlay = true;
    private int mAutoSwitchCount = -1;
    private boolean mConnectionFailed;
    private boolean mResubscribe;
    private String mLocalSubscriberID;

    public SFUSessionAutoPlayConfig(VideoPlayer player) {
        mVideoPlayer = player;
    }

    public boolean needAutoPlay() {
        return mAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public VideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    public int getAutoSwitchCount() {
        return mAutoSwitchCount;
    }

    public void setAutoSwitchCount(int count) {
        mAutoSwitchCount = count;
    }

    public void decreaseAutoSwitchCount() {
        if (mAutoSwitchCount > 0) {
            mAutoSwitchCount--;
        }
    }

    public boolean isConnectionFailed() {
        return mConnectionFailed;
    }

    public void setConnectionFailed(boolean failed) {
        mConnectionFailed = failed;
    }

    public String getLocalSubscriberID() {
        return mLocalSubscriberID;
    }

    public void setLocalSubscriberID(String id) {
        mLocalSubscriberID = id;
    }

    public boolean isResubscribe() {
        return mResubscribe;
    }

    public void setResubscribe(boolean resubscribe) {
        mResubscribe = resubscribe;
    }
}
