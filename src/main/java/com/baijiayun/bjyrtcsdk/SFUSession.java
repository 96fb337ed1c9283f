package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * One media session with the SFU: the local user's publisher and a subscriber for each remote feed,
 * with the feeds' auto-play settings.
 */
public class SFUSession {
    private static final String TAG = "bjyrtc-SFUSession";
    private static final int REPORT_PERIOD_MS = 2000;

    SFUSessionObserver sessionObserver;
    final LivePlayer mLivePlayer;
    Configs.SFUSessionState mSessionState = Configs.SFUSessionState.INIT;
    Publisher mPublisher;
    boolean isInRepublishing;
    final Enums.BJYSessionType sessionType;
    final Map<String, SFUSessionAutoPlayConfig> mAutoPlayGroup = new ConcurrentHashMap<>();
    final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();
    final SFUSessionOptions mOptions;
    private final Map<String, JSONObject> mSubscribeOffers = new ConcurrentHashMap<>();
    private final String mUserId;
    private final List<PeerConnection.IceServer> mIceServers;

    public SFUSession(LivePlayer player, String userId, List<PeerConnection.IceServer> iceServers,
                      Enums.BJYSessionType type, SFUSessionOptions options, SFUSessionObserver observer) {
        mLivePlayer = player;
        mUserId = userId;
        mIceServers = iceServers;
        sessionType = type;
        mOptions = options;
        sessionObserver = observer;
    }

    /** Publishes the player's local stream. */
    public Publisher publish(boolean multistream, boolean record) {
        mPublisher = new Publisher(new Peer.PeerParameters(mUserId, null, mIceServers, false, false, false, true,
                mLivePlayer, REPORT_PERIOD_MS), mLivePlayer.getLocalStream());
        mPublisher.setSessionType(sessionType);
        mPublisher.setSFUSessionOptions(mOptions);
        mPublisher.enableStatsReport(mLivePlayer.isStatsReportEnabled());
        mPublisher.addStreamParams(new StreamParams(mUserId));
        mPublisher.addObserver(new SFUSessionPublisherObserver(this, multistream, record));
        mSessionState = Configs.SFUSessionState.CONNECTED;
        isInRepublishing = false;
        mPublisher.publish(multistream, record, null);
        return mPublisher;
    }

    /**
     * Subscribes to a remote feed. With a config, its stream plays by itself into the config's
     * player. The offer goes out with the servers this session avoids.
     */
    public Subscriber subscribe(String uid, JSONObject offer, SFUSessionAutoPlayConfig config) {
        if (config != null) {
            mAutoPlayGroup.put(uid, config);
        }
        mSubscribeOffers.put(uid, offer);
        try {
            offer.put("excludedServers", new JSONArray(mOptions.getExcludedServerList()));
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }
        Subscriber subscriber = new Subscriber(new Peer.PeerParameters(uid, offer, mIceServers, false, true, true, true,
                mLivePlayer, REPORT_PERIOD_MS));
        subscriber.setSessionType(sessionType);
        subscriber.setSFUSessionOptions(mOptions);
        subscriber.enableStatsReport(mLivePlayer.isStatsReportEnabled());
        subscriber.addStreamParams(new StreamParams(uid));
        subscriber.addObserver(new SFUSessionSubscriberObserver(this, offer, uid, subscriber));
        subscribers.put(uid, subscriber);
        mSessionState = Configs.SFUSessionState.CONNECTED;
        return subscriber;
    }

    /** The feed's current subscriber (a re-subscribe replaces it), or null. */
    public Subscriber getSubscriber(String uid) {
        return subscribers.get(uid);
    }

    /**
     * Closes a feed's subscriber. A feed marked for re-subscribe (a freeze switch) is subscribed
     * again while it has switches left.
     */
    public void unsubscribe(String uid) {
        Subscriber subscriber = subscribers.remove(uid);
        if (subscriber != null) {
            subscriber.close();
        }
        SFUSessionAutoPlayConfig config = mAutoPlayGroup.get(uid);
        if (config != null && config.isResubscribe() && config.getAutoSwitchCount() != 0) {
            config.setResubscribe(false);
            config.setLocalSubscriberID(uid);
            reSubscribe(config);
        }
    }

    /** Subscribes again to the feed of the config's subscriber id with the offer it was subscribed with. */
    void reSubscribe(SFUSessionAutoPlayConfig config) {
        String uid = config.getLocalSubscriberID();
        JSONObject offer = mSubscribeOffers.get(uid);
        if (uid == null || offer == null || mSessionState == Configs.SFUSessionState.DISPOSED) {
            return;
        }
        LogUtil.i(TAG, "Re-subscribe [" + uid + "]");
        Subscriber old = subscribers.remove(uid);
        if (old != null) {
            old.close();
        }
        subscribe(uid, offer, config);
        config.setConnectionFailed(false);
    }

    /** The selected preset's bitrate in kbps, 0 without one. */
    int getPublishBitrate() {
        VideoBaseProps props = mLivePlayer.getVideoEncConfig() == null ? null : mLivePlayer.getVideoEncConfig().getSelectedVideoProp();
        return props == null ? 0 : props.bitRate;
    }

    /** A data-channel message of the feed of uid, as the sending side writes it: a text or a file's info. */
    void receiveMessage(String uid, JSONObject message) {
        if (sessionObserver == null) {
            return;
        }
        JSONObject file = message.optJSONObject("file");
        if ("message".equals(message.optString("type"))) {
            sessionObserver.onMessage(uid, message.optString("content"));
        } else if ("file".equals(message.optString("type")) && file != null) {
            sessionObserver.onFileInfo(uid, file.optString("name"), file.optString("type"), file.optDouble("size"));
        }
    }

    void observerError(Errors errors) {
        if (sessionObserver != null) {
            sessionObserver.error(errors);
        }
    }

    public void dispose() {
        mSessionState = Configs.SFUSessionState.DISPOSED;
        for (String uid : subscribers.keySet()) {
            subscribers.remove(uid).close();
        }
        if (mPublisher != null) {
            mPublisher.close();
            mPublisher = null;
        }
    }
}
