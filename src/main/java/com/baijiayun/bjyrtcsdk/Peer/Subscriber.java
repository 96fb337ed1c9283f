/*
 * Receives one remote user's stream over a WebRTC connection that it offers itself. Construction
 * queues SubscriberInitTask on the live player's executor. The created offer goes to the observer,
 * and the answer comes back through receive and SubscriberAnswerTask. ICE candidates from both
 * sides wait in queues until the answer is set. WebRTC callbacks hop onto the executor before
 * touching those queues and remoteDescriptionSet. Once ICE connects, a stats monitor reports to
 * the observer and turns a video freeze into a re-subscribe request.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStreamObserver;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;
import com.baijiayun.bjyrtcsdk.Stream.StreamQualityEvents;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoFileRenderer;

/**
 * 主要用于远程视频流接收
 */
public class Subscriber extends Peer {
    private static final String TAG = "bjyrtc-BJYRtcSubscriber";

    /**
     * SubscriberInitTask and SubscriberAnswerTask pass this to the connection, and it passes
     * itself to setLocalDescription, so one handler sees each SDP step.
     */
    final SubscriberSdpHandler sdpHandler = new SubscriberSdpHandler();
    /**
     * Given to createPeerConnection in SubscriberInitTask.
     */
    final PeerConnection.Observer peerHandler = new SubscriberPeerHandler();

    /**
     * Local candidates gathered before the answer is set. The SDP handler sends them through
     * sendLocalIceCandidate, and close clears them.
     */
    private LinkedList<IceCandidate> queuedLocalCandidates = new LinkedList<>();
    /**
     * Far-side candidates that arrived before the answer was set; they are added to the connection
     * once it is set.
     */
    private LinkedList<IceCandidate> queuedRemoteCandidates = new LinkedList<>();
    /**
     * Set by addStreamParams. It is read by the monitor's default check and by
     * SubscriberStatsReporter, which uses it for the user number in each stats log.
     */
    StreamParams mStreamParams;

    /**
     * Becomes true only in the SDP handler's answer branch, and until then candidates from both
     * sides are queued. resetVariables sets it back to false.
     */
    private boolean remoteDescriptionSet = false;
    private String opposite;

    private double fileSize = 0;
    private static final int chunkSize = 1024 * 16;
    SubscriberObserver mObserver;
    /** The offer made before an observer was set. */
    JSONObject pendingOffer;
    private FileState fileState;

    private File file;
    private BufferedInputStream bufferedInputStream;

    private RemoteStream mStream;

    private boolean mSaveVideoStream = false;
    private String mSavedVideoFilePath;
    private final String SAVE_VIDEO_PATH_PREFIX = "/sdcard/bjy_saved_";
    private int mSavedVideoWidth = 1280;
    private int mSavedVideoHeight = 720;
    private VideoFileRenderer mVideoFileRenderer;
    /**
     * Consecutive stats samples with zero output frame rate. SubscriberStatsObserver keeps it in
     * 0–14, and resetVariables sets it to 0.
     */
    int mFpsOutputFreezeCount = 0;

    /**
     * The subscribed user's id, taken from the peer parameters; it tags messages, errors, offers
     * and candidates sent to the observer.
     */
    String subscriberUserId;

    /**
     * Only queues SubscriberInitTask, so the connection is created later on the executor and
     * mPeerConnection may still be null when the constructor returns.
     */
    public Subscriber(PeerParameters peerParams) {
        super(peerParams);
        subscriberUserId = peerParams.userId;
        initInternal();
    }

    /**
     * Stats sink given to BJYRtcStats when the monitor is built; close sets this field to null.
     */
    private BJYRtcStats.PeerStatsObserver mWebRTCLogObserver = new SubscriberStatsObserver(this);
    /**
     * Attached to the monitor only when mEnableStatsReport is set.
     */
    private BJYRtcStats.PeerStatsReporter mStatsReporter = new SubscriberStatsReporter(this);

    /**
     * The remote stream's monitor: stats to the observer (and the quality log when enabled), and a
     * freeze re-subscribes the feed.
     */
    private void runRtcStatsReport() {
        // Built at most once, because the ICE handler calls this method only while mWebRTCLog is
        // still null.
        mWebRTCLog = new BJYRtcStats(mPeerConnection, Role.Subscriber, null, mWebRTCLogObserver,
                mPeerParams.enableQualityMonitor, mSFUSessionOptions, mLivePlayer.getExecutor(),
                mLivePlayer.getContext());
        if (mEnableStatsReport) {
            mWebRTCLog.setStatsReporter(mStatsReporter);
        }
        mWebRTCLog.start();
        // Uses whatever mStreamParams holds when ICE first connects. A later addStreamParams does
        // not reach this check, but annoucedChanges can pass new params.
        mWebRTCLog.addDefaultCheck(mStreamParams);
        mWebRTCLog.addObserver(new StreamQualityEvents() {
            @Override
            public void onVideoFreeze(String userId, String reason) {
                // The user id is passed as the reason, so the observer receives onVideoFreeze with
                // that id and a null second argument.
                reSubscribe(subscriberUserId);
            }

            @Override
            public void onMediaChanged(boolean audio, boolean video) {
            }

            @Override
            public void onSetSwitchCount(int switchCount, String streamId) {
                if (mObserver != null) mObserver.onSetSwitchCount(switchCount, subscriberUserId);
            }
        });
    }

    /**
     * What arrives on the data channel goes to the observer.
     */
    void receiveMessage(DataChannel.Buffer buffer) {
        if (mObserver == null) return;
        try {
            mObserver.onMessage(subscriberUserId, readMessage(buffer));
        } catch (JSONException e) {
            reportError(Errors.E50000);
        }
    }

    private void initInternal() {
        mLivePlayer.getExecutor().execute(new SubscriberInitTask(this));
    }

    private void receiveInternal(final JSONObject answer){
        // Only queues the task; the answer is applied later on the executor.
        mLivePlayer.getExecutor().execute(new SubscriberAnswerTask(this,answer));
    }

    /**
     * Only errors numbered 50003 or 50004 reach the observer, tagged with the user id. Any other
     * error, and any error when there is no observer, goes nowhere.
     */
    final void reportError(Errors error) {
        if (mObserver != null
                && (error.getNum() == 50003 || error.getNum() == 50004))
            mObserver.errors(error, subscriberUserId);
    }

    /**
     * Returns the peer to its state before the answer: both candidate queues empty,
     * remoteDescriptionSet false and the freeze count 0.
     */
    private void resetVariables(){
        queuedLocalCandidates.clear();
        queuedRemoteCandidates.clear();
        remoteDescriptionSet = false;
        mFpsOutputFreezeCount = 0;
    }

    /**
     * Sends
     * {"to","channelId","candidate":{"sdpMid","candidate","sdpMLineIndex"},"type":"offer","subscribe"}
     * to the observer's iceCandidate. With no observer the candidate is lost, not queued.
     */
    private void sendLocalIceCandidate(IceCandidate candidate) {
        if (mObserver == null) return;
        JSONObject jsonObject = new JSONObject();
        JSONObject jsoncandidate = new JSONObject();
        try {
            jsonObject.put("to", opposite);
            jsonObject.put("channelId", mPeerConnectionId);
            jsoncandidate.put("sdpMid", candidate.sdpMid);
            jsoncandidate.put("candidate", candidate.sdp);
            jsoncandidate.put("sdpMLineIndex", candidate.sdpMLineIndex);
            jsonObject.put("candidate", jsoncandidate);
            jsonObject.put("type", "offer");
            jsonObject.put("subscribe", subscriberUserId);
            Log.v(TAG,jsonObject.toString());
            mObserver.iceCandidate(jsonObject);
        } catch (JSONException e) {
            reportError(Errors.E50000);
        }
    }

    /**
     * SetSubscriberObserverTask sets the observer on the executor and also delivers an offer that
     * was made before any observer existed.
     */
    public void addObserver(SubscriberObserver observer) {
        mLivePlayer.getExecutor().execute(new SetSubscriberObserverTask(this,observer));
    }

    public void addRemoteICECandidate(final JSONObject candidate){
        // Parsing runs on the executor, so a malformed candidate is only logged there and never
        // thrown to the caller.
        mLivePlayer.getExecutor().execute(() ->{
            try {
                IceCandidate remoteCandidate = new IceCandidate(candidate.getString("sdpMid"),
                        candidate.getInt("sdpMLineIndex"), candidate.getString("candidate"));

                // queued until the remote description has been set
                if (!remoteDescriptionSet) {
                    queuedRemoteCandidates.add(remoteCandidate);
                    LogUtil.i("Subscriber", "successfully added remote ICE Candidate ");
                    return;
                }
                mPeerConnection.addIceCandidate(remoteCandidate);
            } catch (JSONException e) {
                LogUtil.e("Subscriber JSON Error ", e.getMessage());
            }

        });
    }

    /**
     * Passes new stream params to a running monitor. Before ICE connects there is no monitor and
     * the call does nothing, and mStreamParams itself is not updated.
     */
    public void annoucedChanges(StreamParams streamParams) {
        if (null != mWebRTCLog) {
            mWebRTCLog.changeCheckStatus(streamParams);
        }
    }

    public void addStreamParams(StreamParams streamParams)
    {
        mStreamParams = streamParams;
    }

    public StreamParams getStreamParams()
    {
        return mStreamParams;
    }

    /**
     * Follows the same rule: without a monitor, the status change has no effect.
     */
    public void changeCheckStatus(boolean status) {
        if (mWebRTCLog != null)
            mWebRTCLog.changeCheckStatus(status);
    }

    /**
     * Detaches the stream, marks the peer CLOSE and drops the observer, so later callbacks that
     * check mObserver skip it. It then clears the queues before tearing the connection down.
     * Exceptions from the teardown are logged, not thrown.
     */
    public void close() {
        if(mStream != null)
            mStream.setPeer(null);
        setPeerState(PEER_STATE.CLOSE);
        mObserver = null;
        mWebRTCLogObserver = null;
        mStream = null;
        resetVariables();

        try {
            closeInternal("Subsciber[" + subscriberUserId + "]");
            // Release is skipped when there is no renderer, and also when closeInternal throws,
            // since both share one try.
            if (mVideoFileRenderer != null) {
                mVideoFileRenderer.release();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "#### Fatal error ocurred when close subscriber: " + subscriberUserId);
            e.printStackTrace();
        }

        LogUtil.i(TAG, "---=== Subsciber[" + subscriberUserId + "] closeInternal done.");
    }

    public RemoteStream getRemoteStream() {
        return mStream;
    }

    /**
     * Does not re-subscribe itself; it tells the observer through onVideoFreeze(reason, null) and
     * leaves the action to it.
     */
    public void reSubscribe(String reason) {
        LogUtil.i(TAG, "ReSubscribe +[" + reason + "]");
        if (mObserver != null) {
            mObserver.onVideoFreeze(reason, null);
        }
    }

    /**
     * Expects a JSON object with an "sdp" string, which SubscriberAnswerTask reads.
     */
    public void receive(JSONObject answer) {
        receiveInternal(answer);
    }

    /**
     * SubscriberMessageTask wraps the text as a JSON message and sends it on the executor.
     */
    public void sendMessage(final String message) {
        mLivePlayer.getExecutor().execute(new SubscriberMessageTask(this,message));
    }

    /**
     * Local candidates wait in queuedLocalCandidates until the answer is set. Once connected, the
     * stats monitor starts.
     */
    private class SubscriberPeerHandler implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            // Hops onto the executor so this check and queue share a thread with the SDP handler's
            // flush, which also runs there.
            mLivePlayer.getExecutor().execute(() -> {
                if (remoteDescriptionSet) {
                    sendLocalIceCandidate(candidate);
                } else {
                    queuedLocalCandidates.add(candidate);
                }
            });
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            LogUtil.i(TAG, "Subscriber[" + subscriberUserId + "] ice connection state: " + state);
            // iceConnected decides which states count. The monitor starts on the first such state,
            // and a later reconnect does not build a second one.
            if (iceConnected(state) && mWebRTCLog == null) {
                runRtcStatsReport();
            } else if (state == PeerConnection.IceConnectionState.CLOSED && mObserver != null) {
                mObserver.close(subscriberUserId);
            }
        }

        @Override
        public void onAddStream(MediaStream stream) {
            // Each added stream replaces mStream. The observer hears of it only when the stream
            // reports ready, not here.
            mStream = new RemoteStream(mLivePlayer, stream);
            mStream.setPeer(Subscriber.this);
            mStream.addObserver(new RemoteStreamObserver() {
                @Override
                public void streamReady(RemoteStream remoteStream) {
                    if (mObserver != null) {
                        // The same stream goes to both callbacks, onStreamAvailable first.
                        mObserver.onStreamAvailable(subscriberUserId, remoteStream);
                        mObserver.onRemoteStreamReady(subscriberUserId, remoteStream);
                    }
                }
            });
        }
    }

    /**
     * The created offer becomes the local description and then goes to the observer, on the
     * executor; made before the observer is set, it waits for it (SetSubscriberObserverTask). The
     * answer being set lets the queued candidates of both sides go.
     */
    class SubscriberSdpHandler implements SdpObserver {
        /**
         * Private, so only code inside Subscriber can create the handler.
         */
        private SubscriberSdpHandler() {}

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            if (mPeerConnection != null) {
                // The handler is passed again as observer, so a successful set comes back to
                // onSetSuccess.
                mPeerConnection.setLocalDescription(this, sdp);
            }
        }

        @Override
        public void onSetSuccess() {
            if (mPeerConnection == null) return;
            // A success with no remote description is treated as the local offer being set; any
            // other success is treated as the answer being set.
            if (mPeerConnection.getRemoteDescription() == null) {
                final JSONObject offer = new JSONObject();
                try {
                    offer.put("type", "offer");
                    offer.put("sdp", mPeerConnection.b().b);
                    offer.put("subscribe", subscriberUserId);
                } catch (JSONException e) {
                    reportError(Errors.E50000);
                    return;
                }
                mLivePlayer.getExecutor().execute(() -> {
                    if (mObserver != null) {
                        mObserver.offer(offer);
                    } else {
                        pendingOffer = offer;
                    }
                });
                return;
            }
            mLivePlayer.getExecutor().execute(() -> {
                // If the connection is gone before this task runs, the queues are left as they
                // are.
                if (mPeerConnection == null) return;
                // Set before the flush, so candidates handled by later executor tasks skip the
                // queues. Remote candidates are added before local ones are sent, and each queue
                // is emptied after its loop.
                remoteDescriptionSet = true;
                for (IceCandidate candidate : queuedRemoteCandidates) {
                    mPeerConnection.addIceCandidate(candidate);
                }
                queuedRemoteCandidates.clear();
                for (IceCandidate candidate : queuedLocalCandidates) {
                    sendLocalIceCandidate(candidate);
                }
                queuedLocalCandidates.clear();
            });
        }
    }
}
