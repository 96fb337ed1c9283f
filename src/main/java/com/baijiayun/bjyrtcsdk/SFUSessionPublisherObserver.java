/*
 * Relays events from the publishing peer connection to the owning SFUSession and its session
 * observer. Stats and offer callbacks run only while the session has a live player that is not
 * disposing and the session is not DISPOSED. Their work is then queued on the player's executor,
 * so observer calls happen on that executor rather than on the calling thread. An offer becomes a
 * "publish" signalling message that carries the two constructor flags as the multistream and
 * record options. Errors 50003 and 50004 request one republish, guarded by the session's
 * isInRepublishing flag, and other errors go to observerError.
 */
package com.baijiayun.bjyrtcsdk;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.PublisherObserver;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.gb;

class SFUSessionPublisherObserver implements PublisherObserver {
    /**
     * Sent as the multistream option of each publish message; when true, it also switches the sdp
     * to the simulcast form built by Util.
     */
    final boolean publishOptionFirst;
    /**
     * Sent as the record option of each publish message.
     */
    final boolean publishOptionSecond;
    final SFUSession session;

    SFUSessionPublisherObserver(SFUSession session, boolean first, boolean second) {
        this.session = session;
        this.publishOptionFirst = first;
        this.publishOptionSecond = second;
    }

    @Override
    public void onPublishFreeze(String uid, boolean frozen) {
        if (this.session.sessionObserver != null) {
            this.session.sessionObserver.onPublishFreeze(uid, frozen);
        }
    }

    @Override
    public void onStreamStats(final BJYRtcStats.PeerStats peerStats) {
        // Stats that arrive while the player is missing or disposing, or after the session is
        // disposed, are dropped without being queued.
        if (this.session.mLivePlayer != null && !this.session.mLivePlayer.isDisposing() && this.session.mSessionState != Configs.SFUSessionState.DISPOSED) {
            this.session.mLivePlayer.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The observer is read when the task runs, not when it was queued, so a null
                    // at that point skips every callback below.
                    if (SFUSessionPublisherObserver.this.session.sessionObserver == null) {
                        return;
                    }
                    // The cast assumes publisher stats; any other PeerStats subtype would throw
                    // ClassCastException on the executor thread.
                    BJYRtcStats.PublisherStats publisherStats = (BJYRtcStats.PublisherStats) peerStats;
                    int rawLevel = publisherStats.audioInputLevel;
                    // The loss rate is turned into a quality level, reported below as upload
                    // quality with download fixed at 0.
                    int netFromLost = Util.getNetFromLost(publisherStats.videoPacketsLostRateSent);
                    // Clamp the input level to 0..255.
                    int audioInputLevel = 255;
                    if (rawLevel < 0) {
                        audioInputLevel = 0;
                    } else if (rawLevel <= 255) {
                        audioInputLevel = rawLevel;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The local stream is keyed as "0" here and in onNetworkQuality, while
                    // subscriber stats use the remote feed id.
                    hashMap.put("0", String.valueOf(audioInputLevel));
                    SFUSessionPublisherObserver.this.session.sessionObserver.onAudioVolumeIndication(hashMap);
                    SFUSessionPublisherObserver.this.session.sessionObserver.onStreamLost(publisherStats.videoPacketsLostRateSent, publisherStats.audioPacketsLostRateSent);
                    SFUSessionPublisherObserver.this.session.sessionObserver.onNetworkQuality("0", netFromLost, 0);
                    Log.v("PublisherStats", "publisher peer, video_lost_send:" + publisherStats.videoPacketsLostRateSent + ", audio_input_level:" + audioInputLevel + ", audio_bitrate_send:" + publisherStats.audioBitrateSent + " kbps, audio_lost:" + publisherStats.audioPacketsLostRateSent + ", quality:" + netFromLost + ", video_bitrate_send:" + publisherStats.videoBitrateSent + " kbps, video_fps_send:" + publisherStats.videoFpsSent);
                    if (SFUSessionPublisherObserver.this.session.sessionObserver != null) {
                        SFUSessionPublisherObserver.this.session.sessionObserver.onLocalStreamStats(SFUSessionPublisherObserver.this.session.sessionType, peerStats);
                    }
                }
            });
        }
    }

    @Override
    public void iceCandidate(JSONObject candidate) {
        LogUtil.i("bjyrtc-SFUSession", "Publisher Received Local ICE Candidate: " + candidate);
    }

    @Override
    public void offer(final JSONObject offer) {
        if (this.session.mLivePlayer != null && !this.session.mLivePlayer.isDisposing() && this.session.mSessionState != Configs.SFUSessionState.DISPOSED) {
            ExecutorService executor = this.session.mLivePlayer.getExecutor();
            final boolean first = this.publishOptionFirst;
            final boolean second = this.publishOptionSecond;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Log.v("bjyrtc-SFUSession", "Publisher Offer Created: " + offer);
                    JSONObject message = new JSONObject();
                    // The bitrate is read from the session when the task runs, so it reflects the
                    // value at send time.
                    int bitrate = SFUSessionPublisherObserver.this.session.getPublishBitrate();
                    JSONObject options = new JSONObject();
                    // If the peer connection is already gone when the task runs, no publish
                    // message is sent.
                    if (SFUSessionPublisherObserver.this.session.mPublisher.getPeerConnection() == null) {
                        return;
                    }
                    gb local = SFUSessionPublisherObserver.this.session.mPublisher.getPeerConnection().b();
                    try {
                        options.put("multistream", first);
                        options.put("record", second);
                        options.put("bitrate", bitrate);
                        message.put("type", "publish");
                        message.put("channelId", SFUSessionPublisherObserver.this.session.mPublisher.getPeerConnectionId());
                        // Several layers are offered with multistream.
                        message.put("sdp", first ? Util.simulcastDescriptionForDescription(local) : local.b);
                        message.put("options", options);
                    } catch (JSONException e) {
                        SFUSessionPublisherObserver.this.session.observerError(Errors.E50000);
                        return;
                    }
                    if (SFUSessionPublisherObserver.this.session.sessionObserver != null) {
                        SFUSessionPublisherObserver.this.session.sessionObserver.offer(message);
                    }
                }
            });
        }
    }

    @Override
    public void onMessage(JSONObject message) {
        // The publisher's userId is passed as the sender, or null when the session has no
        // publisher.
        this.session.receiveMessage(this.session.mPublisher == null ? null
                : this.session.mPublisher.getPeerParameters().userId, message);
    }

    @Override
    public void close() {
        LogUtil.w("bjyrtc-SFUSession", "##### Publisher ice connection closed!");
    }

    @Override
    public void errors(Errors errors, String message) {
        LogUtil.e("bjyrtc-SFUSession", "publish() error : " + errors.message);
        try {
            // There is no return after disconnected(), so an 11003 error also reaches
            // observerError below. A null observer throws here and is swallowed by the catch.
            if (errors.getNum() == 11003) {
                LogUtil.e("JRPCRouter", "Error.11003 occured, rejoin the room");
                this.session.sessionObserver.disconnected();
            }
            // Only the first 50003 or 50004 error sets the flag and asks the player to republish
            // this session type. Later ones are ignored while the flag stays true, and nothing in
            // this class resets it.
            if (errors.getNum() == 50003 || errors.getNum() == 50004) {
                if (this.session.isInRepublishing) {
                    LogUtil.w("bjyrtc-SFUSession", "Republishing, ignore this error: " + errors.getNum());
                    return;
                }
                this.session.isInRepublishing = true;
                LogUtil.e("bjyrtc-SFUSession", "Do republish, add a publish task to TaskQueue");
                this.session.mLivePlayer.noticeAdapterRepublish(Enums.SessionTypeToString(this.session.sessionType));
                return;
            }
            this.session.observerError(errors);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
