package com.baijiayun.bjyrtcsdk.Stream;

import android.graphics.Bitmap;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.VideoPlayer;

import java.util.UUID;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.VideoTrack;

/**
 * Base for local and remote streams. Every track getter and check goes through the alive flag, so
 * a dead stream reads as having no tracks even while the track fields are still set.
 */
public abstract class AbstractStream {
    private final static String TAG = "bjyrtc-AbstractStream";

    protected VideoPlayer mVideoRenderer;
    protected LivePlayer mLivePlayer;
    private Peer mPeer;
    protected MediaStream mMediaStream;
    private boolean mStreamAlive = false;
    private Enums.BJYSessionType mSessionType = Enums.BJYSessionType.BJY_SESSION_TYPE_INITIAL;
    private String mUserId;
    protected boolean mCurrentAudioEnabled = true;
    /**
     * Random per instance, so two streams for the same user still get distinct ids.
     */
    private String id = UUID.randomUUID().toString();
    protected VideoTrack mVideoTrack;
    protected AudioTrack mAudioTrack;

    public interface CaptureCallback {
        void onCapture(Bitmap bitmap);
    }

    public enum STREAM_STATE {
        INIT,
        CREATING,
        CREATED,
        CLOSED
    }

    AbstractStream(LivePlayer player, MediaStream stream) {
        mLivePlayer = player;
        mMediaStream = stream;
        if (mMediaStream != null) {
            // A stream built without a MediaStream starts dead, and a subclass must mark it alive
            // through setMediaStreamAlive.
            mStreamAlive = true;
        }
        LogUtil.v(TAG, "AbstractStream [" + id + "] ctor done.");
    }

    /**
     * Detaches the renderer and releases the stream and its tracks.
     */
    public void dispose() {
        releaseVideoRenderer();
        closeMediaStream();
    }

    protected void closeMediaStream() {
        if (mMediaStream != null) {
            mMediaStream.dispose();
        }
        if (mVideoTrack != null) {
            mVideoTrack.dispose();
            mVideoTrack = null;
        }
        if (mAudioTrack != null) {
            mAudioTrack.dispose();
            mAudioTrack = null;
        }
    }

    // Get AudioTrack, null if the stream is not alive
    public AudioTrack getAudioTrack() {
        if (!mStreamAlive) {
            return null;
        }
        return mAudioTrack;
    }

    // Get AbstractStream instance's unique UUID
    public String getId() {
        return id;
    }

    // Get underlying MediaStream object
    public MediaStream getMediaStream() {
        return mMediaStream;
    }

    public boolean getPhoneCallInAudioEnabled() {
        return mCurrentAudioEnabled;
    }

    /**
     * Get userID
     *
     * @return String, current stream associated userId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Get VideoTrack
     *
     * @return VideoTrack object if the stream is alive, otherwise return null
     */
    public VideoTrack getVideoTrack() {
        if (!mStreamAlive) {
            return null;
        }
        return mVideoTrack;
    }

    /**
     * Does BJYStream instance hold AudioTrack object
     *
     * @return true means hold AudioTrack, otherwise no AudioTrack
     */
    public boolean hasAudio() {
        return isMediaStreamAlive()
                && mAudioTrack != null;
    }

    /**
     * Does BJYStream instance hold VideoTrack object
     *
     * @return return true means hold VideoTrack, otherwise no VideoTrack
     */
    public boolean hasVideo() {
        return isMediaStreamAlive()
                && mVideoTrack != null;
    }

    /**
     * Get stream audio track enabled state
     *
     * @return true means audio is enabled, false audio is disabled
     */
    public boolean isAudioEnabled() {
        if (!mStreamAlive) {
            return false;
        }
        if (mAudioTrack != null) {
            return mAudioTrack.enabled();
        }
        return false;
    }

    /**
     * MediaStream state, get current internal MediaStream object state
     *
     * @return true means SDK Stream holds `alive` internal MediaStream object, false indicates SDK Stream does not hold `dead` internal MediaStream object
     */
    public boolean isMediaStreamAlive() {
        // Both conditions are needed because subclasses set the flag independently of the object,
        // for example LocalStream.unpublished clears both.
        return mStreamAlive && mMediaStream != null;
    }

    /**
     * Get stream video enabled state
     *
     * @return true means video is enabled, false means video is disabled
     */
    public boolean isVideoEnabled() {
        if (!mStreamAlive) {
            return false;
        }
        if (mVideoTrack != null) {
            return mVideoTrack.enabled();
        }
        return false;
    }

    protected void releaseVideoRenderer() {
        if (mVideoRenderer != null) {
            LogUtil.v(TAG, "---=== Release video renderer: " + mVideoRenderer);
            // The sink can only be removed while the track is still held. If the track was cleared
            // first, the renderer is disposed without being detached.
            if (mVideoTrack != null) {
                mVideoTrack.removeSink(mVideoRenderer);
            }
            mVideoRenderer.dispose();
            mVideoRenderer = null;
        }
    }

    /**
     * Reapplies the value saved by updateAudioEnabledState, which is true if nothing was saved. It
     * goes through the same executor and disposing checks as setAudioEnabled.
     */
    public void revertAudioEnableState() {
        LogUtil.v(TAG, "revert current audio enabled state: " + mCurrentAudioEnabled + ", [" + mUserId + "][" + mSessionType + "]");
        setAudioEnabled(mCurrentAudioEnabled);
    }

    public void saveScreenshot(final CaptureCallback callback) {
        // With no renderer attached, the callback is never invoked.
        if (mVideoRenderer == null) {
            return;
        }
        mVideoRenderer.saveScreenshot(callback);
    }

    /**
     * Enable or disable audio method
     *
     * @param enableVoice does stream audio need to be enabled
     */
    public void setAudioEnabled(final boolean enableVoice) {
        // Nothing is queued while the player is disposing.
        if (mLivePlayer.isDisposing()) {
            LogUtil.i(TAG, "Live player is disposing, ignore upDateVideoRenderer.");
            return;
        }
        // The change runs later on the player's executor, so this returns before the track
        // changes. The alive check is made when the task runs, not at call time.
        mLivePlayer.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (!mStreamAlive) {
                    return;
                }
                if (mAudioTrack != null) {
                    try {
                        LogUtil.v(TAG, "## setAudioEnabled: [" + enableVoice + "][" + mUserId + "][" + mSessionType + "]");
                        mAudioTrack.setEnabled(enableVoice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    protected void setMediaStreamAlive(boolean ms_alive) {
        this.mStreamAlive = ms_alive;
    }

    /**
     * Set internal MediaStream object object associated Peer instance
     *
     * @param peer indicates the SDKPeer instance associated with current stream
     */
    public void setPeer(Peer peer) {
        mPeer = peer;
    }

    /**
     * Set session type
     */
    public void setSessionType(Enums.BJYSessionType type) {
        this.mSessionType = type;
    }

    /**
     * Set user id
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Enable or disable video
     *
     * @param enableVideo does stream video need to be enabled
     */
    public void setVideoEnabled(boolean enableVideo) {
        // Unlike setAudioEnabled, this runs on the caller's thread and does not check whether the
        // player is disposing.
        if (!mStreamAlive) {
            return;
        }
        if (mVideoTrack != null) {
            try {
                LogUtil.v(TAG, "## setVideoEnabled: [" + enableVideo + "][" + mUserId + "][" + mSessionType + "]");
                mVideoTrack.setEnabled(enableVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateAudioEnabledState() {
        // This snapshot is what revertAudioEnableState applies. It is false whenever the stream is
        // dead or has no audio track, so a later revert disables audio in that case.
        mCurrentAudioEnabled = isAudioEnabled();
        LogUtil.v(TAG, "update current audio enabled state: " + mCurrentAudioEnabled + ", [" + mUserId + "][" + mSessionType + "]");
    }

    /**
     * Update VideoRender method
     *
     * @param videoRenderer the VideoPlayer that renders this stream's video
     * @param forceUpdate   update the renderer even if the peer has been disposed
     */
    public void updateVideoRenderer(final VideoPlayer videoRenderer, final boolean forceUpdate) {
        LogUtil.i(TAG, "updateVideoRenderer, forceUpdate:" + forceUpdate + ", videoRender:" + videoRenderer);
        if (mLivePlayer.isDisposing()) {
            LogUtil.i(TAG, "Live player is disposing, ignore upDateVideoRenderer." + videoRenderer);
            return;
        }
        mLivePlayer.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Releasing the previous renderer first keeps the track from feeding two sinks.
                // Passing null just clears the current renderer.
                releaseVideoRenderer();
                mVideoRenderer = videoRenderer;
                // The old renderer was already released above, so when the peer is disposed and
                // forceUpdate is false the new renderer is stored but never attached to the track.
                if (!forceUpdate && mPeer != null && mPeer.getPeerState() == Peer.PEER_STATE.DISPOSED) {
                    LogUtil.w(TAG, "Peerconnection has been disposed, discard update video renderer");
                    return;
                }
                if (mVideoRenderer != null) {
                    if (hasVideo() && mVideoTrack.d()) {
                        LogUtil.i(TAG, "### addSink for VideoPlayer: " + mVideoRenderer);
                        mVideoTrack.addSink(mVideoRenderer);
                    }
                }
            }
        });
    }

}
