/*
 * Relays events from one subscriber peer connection to the owning SFUSession. Each instance is
 * bound to one remote feed id and to the Subscriber and options object it was created with. Offers
 * become "subscribe" signalling messages. Stats are queued on the live player's executor and
 * fanned out as volume, quality, loss and raw-stats callbacks. Per-uid SFUSessionAutoPlayConfig
 * entries in mAutoPlayGroup drive recovery. A video freeze marks the config for auto play and
 * resubscribe, then unsubscribes. Errors 50003 and 50004 mark the config connection-failed and
 * call reSubscribe, and that flag stops repeated errors from starting another attempt.
 */
package com.baijiayun.bjyrtcsdk;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Peer.SubscriberObserver;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

class SFUSessionSubscriberObserver implements SubscriberObserver {
    /**
     * Shared options object that offer() changes in place by adding the feed id, then sends as the
     * message's options.
     */
    final JSONObject offerJson;
    final Subscriber subscriber;
    /**
     * Used as the feed id in offers and as the key in stats callbacks, whereas the other callbacks
     * take the uid as a parameter.
     */
    final String subscriberId;
    final SFUSession session;

    SFUSessionSubscriberObserver(SFUSession session, JSONObject offerJson, String subscriberId, Subscriber subscriber) {
        this.session = session;
        this.offerJson = offerJson;
        this.subscriberId = subscriberId;
        this.subscriber = subscriber;
    }

    @Override
    public void onRemoteStreamReady(String uid, RemoteStream remoteStream) {
        SFUSessionAutoPlayConfig value;
        try {
            boolean containsKey = this.session.mAutoPlayGroup.containsKey(uid);
            // Continues only when a config exists for this uid and still asks for auto play.
            if (!containsKey || (value = this.session.mAutoPlayGroup.get(uid)) == null || !value.needAutoPlay()) {
                return;
            }
            LogUtil.d("bjyrtc-SFUSession", "onRemoteStreamReady,render the stream myself,subscriber uid =" + uid);
            remoteStream.updateVideoRenderer(value.getVideoPlayer(), false);
            // Auto play is cleared after rendering, so a later ready event for the same uid does
            // not render again.
            value.setAutoPlay(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoteStreamStats(final BJYRtcStats.PeerStats peerStats) {
        // Stats are dropped while the player is missing or disposing, or once the session is
        // disposed.
        if (this.session.mLivePlayer != null && !this.session.mLivePlayer.isDisposing() && this.session.mSessionState != Configs.SFUSessionState.DISPOSED) {
            ExecutorService executor = this.session.mLivePlayer.getExecutor();
            final String uid = this.subscriberId;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (SFUSessionSubscriberObserver.this.session.sessionObserver == null) {
                        return;
                    }
                    // The cast assumes subscriber stats; any other subtype throws on the executor
                    // thread.
                    BJYRtcStats.SubscriberStats subscriberStats = (BJYRtcStats.SubscriberStats) peerStats;
                    int audioOutputLevel = subscriberStats.audioOutputLevel;
                    // Worked cases: 300 becomes 255, -4 becomes 0, and 90 stays 90.
                    if (audioOutputLevel < 0) {
                        audioOutputLevel = 0;
                    } else if (audioOutputLevel > 255) {
                        audioOutputLevel = 255;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(uid, String.valueOf(audioOutputLevel));
                    SFUSessionSubscriberObserver.this.session.sessionObserver.onAudioVolumeIndication(hashMap);
                    int netFromLost = Util.getNetFromLost(subscriberStats.videoPacketsLostRateReceived);
                    // Mirrors the publisher side: download quality comes from the video receive
                    // loss, and upload is fixed at 0.
                    SFUSessionSubscriberObserver.this.session.sessionObserver.onNetworkQuality(uid, 0, netFromLost);
                    SFUSessionSubscriberObserver.this.session.sessionObserver.onRemoteStreamLost(uid, subscriberStats.videoPacketsLostRateReceived, subscriberStats.audioPacketsLostRateReceived);
                    Log.d("SubscriberPeer", uid + ", inter_frame_delay_max: " + subscriberStats.videoInterFrameDelayMax + ", video_lost: " + subscriberStats.videoPacketsLostRateReceived + ", audio_lost: " + subscriberStats.audioPacketsLostRateReceived + ", video_bitrate_received: " + subscriberStats.videoBitrateReceived + " kbps, audio_output_level: " + audioOutputLevel + ", audio_bitrate_received: " + subscriberStats.audioBitrateReceived + " kbps, video_fps_received: " + subscriberStats.videoFpsReceived + ", video_fps_output: " + subscriberStats.videoFpsOutput + ", quality_level(video): " + netFromLost);
                    SFUSessionSubscriberObserver.this.session.sessionObserver.onRemoteStreamStats(uid, SFUSessionSubscriberObserver.this.session.sessionType, peerStats);
                }
            });
        }
    }

    @Override
    public void onSetSwitchCount(int count, String uid) {
        SFUSessionAutoPlayConfig config = this.session.mAutoPlayGroup.get(uid);
        // Only a count of -1 is replaced, so the first call for a uid sets the value and later
        // calls leave it alone.
        if (config == null || config.getAutoSwitchCount() != -1) {
            return;
        }
        config.setAutoSwitchCount(count);
    }

    @Override
    public void iceCandidate(JSONObject candidate) {
        LogUtil.i("bjyrtc-SFUSession", "Subscriber Received Local ICE Candidate: " + candidate);
    }

    @Override
    public void offer(JSONObject offer) {
        JSONObject message = new JSONObject();
        try {
            // The feed key is written into the shared options object, so each offer overwrites the
            // same entry.
            this.offerJson.put("feed", this.subscriberId);
            message.put("type", "subscribe");
            message.put("channelId", this.subscriber.getPeerConnectionId());
            message.put("sdp", this.subscriber.getPeerConnection().b().b);
            message.put("options", this.offerJson);
        } catch (JSONException e) {
            LogUtil.e("bjyrtc-SFUSession", e.getMessage());
            return;
        }
        if (this.session.sessionObserver != null) {
            this.session.sessionObserver.offer(message);
        }
    }

    @Override
    public void onMessage(String uid, JSONObject message) {
        this.session.receiveMessage(uid, message);
    }

    @Override
    public void close(String uid) {
        LogUtil.w("bjyrtc-SFUSession", "##### Subscriber [" + uid + "] ice connection closed!");
        // The subscriber stays in the map; only its status checking is turned off.
        if (this.session.subscribers != null && !this.session.subscribers.isEmpty() && this.session.subscribers.containsKey(uid)) {
            Subscriber subscriber = this.session.subscribers.get(uid);
            if (subscriber != null) {
                subscriber.changeCheckStatus(false);
            }
        }
    }

    @Override
    public void errors(Errors errors, String uid) {
        LogUtil.e("bjyrtc-SFUSession", errors.message);
        // Only 50003 and 50004 lead to a resubscribe attempt; every other error is forwarded to
        // the session.
        if (errors.getNum() != 50003 && errors.getNum() != 50004) {
            this.session.observerError(errors);
            return;
        }
        SFUSessionAutoPlayConfig config = this.session.mAutoPlayGroup.get(uid);
        if (config == null) {
            return;
        }
        // The connection-failed flag marks a resubscribe already in progress, so further errors
        // for this uid are ignored.
        if (config.isConnectionFailed()) {
            LogUtil.w("bjyrtc-SFUSession", "Subscriber [" + uid + "] is re-subscribing, ignore this error: " + errors.getNum());
            return;
        }
        // Status checking stops before the config is marked and handed to reSubscribe along with
        // this uid.
        this.session.subscribers.get(uid).changeCheckStatus(false);
        config.setConnectionFailed(true);
        config.setLocalSubscriberID(uid);
        this.session.reSubscribe(config);
    }

    @Override
    public void onStreamAvailable(String uid, RemoteStream remoteStream) {
        if (this.session.sessionObserver != null) {
            this.session.sessionObserver.onSubStreamAvailable(uid, remoteStream, this.session.sessionType);
        }
    }

    @Override
    public void onVideoFreeze(String uid, String server) {
        LogUtil.i("bjyrtc-SFUSession", "[SFUSession]-->onVideoFreeze, unSubscribe uid ==" + uid + "  " + server);
        SFUSessionAutoPlayConfig config = this.session.mAutoPlayGroup.get(uid);
        if (config != null) {
            // Every freeze decrements the switch count and passes the frozen server to the
            // options, even if no player is found below.
            config.decreaseAutoSwitchCount();
            if (this.session.mOptions != null) {
                this.session.mOptions.setExcludedServerList(server);
            }
            // Without a video player, the method returns after the decrement and exclusion, and
            // the subscription stays in place.
            if (config.getVideoPlayer() == null) {
                LogUtil.e("bjyrtc-SFUSession", "Not found VideoPlayer object for this subscriber:" + uid + ", skip auto switch function.");
                return;
            }
            config.setAutoPlay(true);
            config.setResubscribe(true);
            // Any fixed media server in the options is cleared before unsubscribing.
            if (this.session.mOptions != null && this.session.mOptions.getMediaServer() != null) {
                this.session.mOptions.setMediaServer(null);
            }
            if (this.session.sessionObserver != null) {
                this.session.sessionObserver.onVideoFreeze(uid);
            }
            // The auto-play and resubscribe flags on the config are set before unsubscribe is
            // called.
            this.session.unsubscribe(uid);
            return;
        }
        LogUtil.e("bjyrtc-SFUSession", "Not found this subscriber [" + uid + "] in SFUSessionAutoPlayConfig.");
    }
}
