/*
 * Wraps a received MediaStream. The constructor queues initRemoteStreamInternal on the player
 * executor, which takes the first video and first audio track and tells the observer the stream is
 * ready. addObserver is queued on the same executor.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.LivePlayer;

import org.webrtc.MediaStream;

public class RemoteStream extends AbstractStream {
    RemoteStreamObserver mObserver;

    public RemoteStream(LivePlayer player, MediaStream mediaStream) {
        super(player, mediaStream);
        if (mLivePlayer != null) {
            mLivePlayer.getExecutor().execute(() -> initRemoteStreamInternal());
        }
    }

    /**
     * Empty track lists leave the matching track null, so hasVideo or hasAudio stays false.
     */
    private void initRemoteStreamInternal() {
        if (!mMediaStream.videoTracks.isEmpty() && mMediaStream.videoTracks.size() > 0) {
            mVideoTrack = mMediaStream.videoTracks.get(0);
        }
        if (!mMediaStream.audioTracks.isEmpty() && mMediaStream.audioTracks.size() > 0) {
            mAudioTrack = mMediaStream.audioTracks.get(0);
        }
        if (mObserver != null) {
            mObserver.streamReady(this);
        }
    }

    public void addObserver(final RemoteStreamObserver observer) {
        mLivePlayer.getExecutor().execute(new AddObserverTask(this, observer));
    }
}
