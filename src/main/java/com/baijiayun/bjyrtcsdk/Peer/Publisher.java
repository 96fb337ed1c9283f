/*
 * Publishes the local stream over one peer connection and carries messages and files on two data
 * channels. publish runs on the player's executor: it binds the local stream, builds the
 * connection with both channels and any audio and video tracks, then starts the offer, which
 * PublisherSdpObserver sets as local description and passes to mObserver. receivePubAnswer marks
 * the publisher PUBLISHED, flushes local candidates queued until then and hands the answer to
 * PublisherAnswerTask; once a remote description is set, the queued remote candidates are added.
 * An ICE connection starts the stats monitor and applies the encoder's bitrate range, and close or
 * unpublished clear per-session state before closeInternal.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baijiayun.bjyrtcsdk.AsyncTaskEvents;
import com.baijiayun.bjyrtcsdk.BJYVideoEncConfig;
import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Stream.AbstractStream;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;
import com.baijiayun.bjyrtcsdk.VideoEncConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.SessionDescription;
import com.baijiayun.bjyrtcsdk.Peer.SdpObserver;

public class Publisher extends Peer {
    private static final String TAG = "bjyrtc-BJYRTCPublisher";
    /**
     * Files go out in pieces of 16 * 1024 = 16384 bytes; a 40000-byte file becomes 16384, 16384
     * and 7232.
     */
    private static final int chunkSize = 16 * 1024;
    private BufferedInputStream bufferedInputStream;
    private double fileSize;
    private File file;
    private FileState fileState;
    /**
     * Local candidates wait until the answer arrives; remote candidates wait until a remote
     * description is set, tracked by remoteDescriptionSet.
     */
    private LinkedList<IceCandidate> queuedLocalCandidates = new LinkedList<>();
    private LinkedList<IceCandidate> queuedRemoteCandidates = new LinkedList<>();
    private boolean remoteDescriptionSet = false;
    private RtpSender mVideoRtpSender = null;
    private RtpSender mAudioRtpSender = null;
    PUBLISH_STATE mPubState = PUBLISH_STATE.INIT;
    private String opposite;
    /**
     * Reset to 0 for each session by resetVariables.
     */
    int mFpsSendFreezeCount = 0;
    private PeerConnection.Observer mPeerConnectionObserver;
    PublisherSdpObserver mSdpObserver;
    PublisherObserver mObserver;
    private StreamParams mStreamParams;
    private BJYRtcStats.PeerStatsObserver mWebRTCLogObserver = new PublisherStatsObserver(this);
    private BJYRtcStats.PeerStatsReporter mStatsReporter = new PublisherStatsReporter(this);
    /**
     * Posted on the main looper by publish with a 5000 ms delay and removed by resetVariables, so
     * close or unpublished within that time cancels it.
     */
    private final Runnable publishTimeoutRunnable = new CheckPublishStateTask(this);
    /**
     * Registered on dataChannel in createPeerConnectionInternal.
     */
    private DataChannel.Observer fileChannelObserver = new PublisherDataChannelObserver(this);
    private Handler mHandler;

    public Publisher(PeerParameters peerParams, AbstractStream abstractStream) {
        super(peerParams);
        // Bound to the main looper, so the publish timeout runs on the main thread whichever
        // thread calls publish.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns false without a player or factory, which publish reports as E20004. Otherwise it
     * disables TCP candidates, requires RTCP multiplexing, uses RSA keys, opens the "data" and
     * "file" channels and adds each present track under the local media stream's id.
     */
    private boolean createPeerConnectionInternal() {
        if (mLivePlayer == null) return false;
        PeerConnectionFactory pcFactory = mLivePlayer.getPeerConnectionFactory();
        if (null == pcFactory) return false;
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(mPeerParams.iceServers);
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.keyType = PeerConnection.KeyType.RSA;
        rtcConfig.h = true;
        rtcConfig.B = false;
        mPeerConnectionObserver = new PeerConnectionObserver();
        mPeerConnection = pcFactory.createPeerConnection(rtcConfig, mPeerConnectionObserver);
        // Both channels exist before the offer is created, so the offer carries them.
        dataChannel = mPeerConnection.createDataChannel("data", new DataChannel.Init());
        fileChannel = mPeerConnection.createDataChannel("file", new DataChannel.Init());
        dataChannel.registerObserver(fileChannelObserver);
        LocalStream localStream = getLocalStream();
        // An audio-only stream leaves mVideoRtpSender null, and updateBitrateRange then does
        // nothing.
        if (localStream != null && localStream.getVideoTrack() != null) {
            mVideoRtpSender = mPeerConnection.addTrack(localStream.getVideoTrack(),
                    Collections.singletonList(localStream.getMediaStream().id));
        }
        if (localStream != null && localStream.getAudioTrack() != null) {
            mAudioRtpSender = mPeerConnection.addTrack(localStream.getAudioTrack(),
                    Collections.singletonList(localStream.getMediaStream().id));
        }
        return true;
    }

    final LocalStream getLocalStream() {
        if (mLivePlayer != null) {
            return mLivePlayer.getLocalStream();
        }
        return null;
    }

    private void receiveInternal(final JSONObject message) {
        // mLivePlayer must be set; receivePubAnswer checks it before calling here.
        mLivePlayer.getExecutor().execute(new PublisherAnswerTask(this, message));
    }

    final void reportError(Errors err) {
        // With no observer, as after close, the error is dropped.
        if (mObserver != null) {
            mObserver.errors(err, null);
        }
    }

    /**
     * Clears per-session state so a later publish starts fresh, and cancels the pending publish
     * timeout.
     */
    private void resetVariables() {
        mAudioRtpSender = null;
        mVideoRtpSender = null;
        queuedLocalCandidates.clear();
        queuedRemoteCandidates.clear();
        remoteDescriptionSet = false;
        mFpsSendFreezeCount = 0;
        mSdpObserver = null;
        mPeerConnectionObserver = null;
        if (mHandler != null) {
            mHandler.removeCallbacks(publishTimeoutRunnable);
        }

        // Only when a connection was built, so a publish that stopped before creating one does not
        // detach the renderer or unpublish the stream.
        if ((mPeerConnection != null) && (getLocalStream() != null)) {
            getLocalStream().updateVideoRenderer(null, false);
            getLocalStream().unpublished();
        }
    }

    /**
     * This does nothing without a local stream, or while a monitor already runs. The reporter is
     * attached only if stats reporting was already enabled when this runs.
     */
    private void runRtcStatsReport() {
        if (getLocalStream() != null && mWebRTCLog == null) {
            mWebRTCLog = new BJYRtcStats(mPeerConnection, Role.Publisher, getLocalStream(), mWebRTCLogObserver,
                    mPeerParams.enableQualityMonitor, mSFUSessionOptions, mLivePlayer.getExecutor(),
                    mLivePlayer.getContext());
            if (mEnableStatsReport) {
                mWebRTCLog.setStatsReporter(mStatsReporter);
            }
            mWebRTCLog.start();
            mWebRTCLog.addDefaultCheck(mStreamParams);
            mWebRTCLog.addObserver(new PublisherQualityListener(this));
        }
    }

    /**
     * Runs on the executor and reads the file in chunkSize pieces, sending each on fileChannel.
     * For 20000 bytes, remaining 20000 > 16384 reads a full 16384-byte piece, leaving 3616; the
     * next pass allocates exactly 3616 bytes and remaining reaches 0. A missing file is only
     * printed, a read error is printed and the loop goes on, and the stream is closed in finally.
     */
    private void sendFileInternal() {
        fileState = FileState.BUSY;
        Log.v(TAG, "Send file name:" + file.getName() + " size:" + fileSize);
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            double remaining = fileSize;
            while (remaining > 0) {
                try {
                    byte[] buffer;
                    int length;
                    if (remaining > chunkSize) {
                        buffer = new byte[chunkSize];
                        length = bufferedInputStream.read(buffer, 0, chunkSize);
                    } else {
                        buffer = new byte[(int) remaining];
                        length = bufferedInputStream.read(buffer, 0, (int) remaining);
                    }
                    remaining -= length;
                    ByteBuffer data = ByteBuffer.wrap(buffer);
                    // true marks the message as binary, so the receiver gets raw bytes rather than
                    // text.
                    DataChannel.Buffer buf = new DataChannel.Buffer(data, true);
                    fileChannel.send(buf);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void sendFileName(String fileId, double filesize, String filename) {
        // Submitted to the executor before sendFile submits its byte task.
        mLivePlayer.getExecutor().execute(new PublisherFileInfoTask(this, filename, fileId, filesize));
    }

    /**
     * Builds {type: "offer", to: opposite, channelId, candidate: {sdpMid, candidate,
     * sdpMLineIndex}} and gives it to mObserver; without an observer the candidate is dropped.
     */
    private void sendLocalCandidate(IceCandidate candidate) {
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        if (mObserver == null) return;
        try {
            message.put("type", "offer");
            message.put("to", opposite);
            message.put("channelId", mPeerConnectionId);
            data.put("sdpMid", candidate.sdpMid);
            data.put("candidate", candidate.sdp);
            data.put("sdpMLineIndex", candidate.sdpMLineIndex);
            message.put("candidate", data);
            Log.v(TAG, message.toString());
            mObserver.iceCandidate(message);
        } catch (JSONException e) {
            // Reported with E50000, the same code used when an offer message cannot be built.
            reportError(Errors.E50000);
        }
    }

    /**
     * Blocks the calling thread, polling every 20 ms until the player reports its preview ready;
     * an interrupt is printed and polling continues.
     */
    private void waitForPreviewReady() {
        if (mLivePlayer == null) return;
        while (!mLivePlayer.isPreviewReady()) {
            LogUtil.w(TAG, "### Preview is initialize local stream, wait...");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void addObserver(PublisherObserver observer) {
        mLivePlayer.getExecutor().execute(new SetPublisherObserverTask(this, observer));
    }

    public void addRemoteICECandidate(final JSONObject msg) {
        if (mLivePlayer != null) {
            mLivePlayer.getExecutor().execute(() -> {
                try {
                    // Reads the sdpMid, sdpMLineIndex and candidate fields; a malformed message is
                    // logged and dropped.
                    IceCandidate candidate = new IceCandidate(msg.getString("sdpMid"), msg.getInt("sdpMLineIndex"), msg.getString("candidate"));
                    // onSetSuccess takes the same lock to set the flag and drain the queue, so a
                    // candidate is either queued before the drain or added directly after it.
                    synchronized (queuedRemoteCandidates) {
                        // Without a remote description the connection cannot take remote
                        // candidates, so they wait for onSetSuccess.
                        if (!remoteDescriptionSet) {
                            LogUtil.i(TAG, "Add remote ice candidate to remote candidate queue");
                            queuedRemoteCandidates.add(candidate);

                        } else {
                            LogUtil.i(TAG, "Add remote ice candidate to peerconnection");
                            mPeerConnection.addIceCandidate(candidate);
                        }
                    }
                } catch (JSONException e) {
                    LogUtil.e("Publisher JSON Error ", e.getMessage());
                }
            });
        }
    }

    public void addStreamParams(StreamParams params) {
        mStreamParams = params;
    }

    public void close() {
        // CLOSE goes first so isEnded turns true and late ICE callbacks are ignored during
        // teardown.
        setPeerState(PEER_STATE.CLOSE);

        // Observers are dropped before teardown, so no offer, candidate or close callback goes out
        // from here on.
        mObserver = null;
        mWebRTCLogObserver = null;
        if (mLivePlayer != null) {
            // Audio saving is switched off here and switched on again by receivePubAnswer.
            mLivePlayer.toggleAudioSave(false);
        }
        resetVariables();
        if (getLocalStream() != null) {
            getLocalStream().setPeer(null);
        }
        // Teardown errors are only printed, so mPubState is still reset to INIT.
        try {
            super.closeInternal("Publisher");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPubState = PUBLISH_STATE.INIT;
    }

    public PUBLISH_STATE getPublishState() {
        return mPubState;
    }

    public void publish(boolean multistream, boolean record, AsyncTaskEvents events) {
        // Setup runs on the executor, while the 5000 ms timeout below is posted from the calling
        // thread at once, before the connection exists.
        mLivePlayer.getExecutor().execute(() -> {
            MediaConstraints sdpMediaConstraints = new MediaConstraints();
            sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            sdpMediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
            // Going back to INIT clears CLOSE or DISPOSED from an earlier session, so iceConnected
            // handles ICE changes again.
            setPeerState(PEER_STATE.INIT);
            if (getLocalStream() != null) {
                getLocalStream().setPeer(this);
                getLocalStream().init(multistream);
            }
            if (!createPeerConnectionInternal()) {
                LogUtil.e(TAG, "Create PeerConnection failed, reset publish state to init");
                reportError(Errors.E20004);
                return;
            }
            mSdpObserver = new PublisherSdpObserver();
            // From here until PUBLISHED, onIceCandidate queues every local candidate instead of
            // sending it.
            mPubState = PUBLISH_STATE.PUBLISHING;
            LogUtil.v(TAG, "Publish start, create offer......");
            mPeerConnection.a(mSdpObserver, sdpMediaConstraints);
        });
        if(mHandler != null) {
            mHandler.postDelayed(publishTimeoutRunnable, 5000);
        }
    }

    public void receivePubAnswer(JSONObject msg) {
        // status becomes CONNECTED when the answer arrives, before ICE itself has connected.
        mPubState = PUBLISH_STATE.PUBLISHED;
        if(mLivePlayer != null) {
            mLivePlayer.toggleAudioSave(true);
        }
        status = Configs.ConnectState.CONNECTED;
        if(mLivePlayer != null) {
            mLivePlayer.getExecutor().execute(() -> {
                // Flushing before PublisherAnswerTask is submitted sends the server every
                // candidate gathered while the offer was pending.
                for (IceCandidate candidate : queuedLocalCandidates) {
                    sendLocalCandidate(candidate);
                }
                queuedLocalCandidates.clear();
                receiveInternal(msg);
            });
        }
    }

    public void receivePubReady() {
    }

    public void sendMessage(String msg) {
        mLivePlayer.getExecutor().execute(new PublisherMessageTask(this, msg));
    }

    /**
     * Sends the file's info on the data channel, then its bytes on the file channel. sendFileName
     * hands its third argument on as the info's "type" and its first as the "name".
     */
    public void sendFile(String path) {
        final File sendingFile = new File(path);
        // The length is read on the calling thread, so the info message carries the size before
        // any bytes are read.
        final double sendingSize = sendingFile.length();
        sendFileName(sendingFile.getName(), sendingSize, Util.getFileType(path));
        mLivePlayer.getExecutor().execute(() -> {
            // The fields are set inside the task, right before sendFileInternal reads them.
            file = sendingFile;
            fileSize = sendingSize;
            sendFileInternal();
        });
    }

    public void setPublishState(PUBLISH_STATE state) {
        mPubState = state;
    }

    /**
     * Same teardown as close, but the observers, the audio saving and the local stream's peer
     * binding stay as they are, and the publish state ends as UNPUBLISHED rather than INIT.
     */
    public void unpublished() {
        LogUtil.v(TAG, Util.getThreadInfo() + "unpublished() in");
        if ((mPeerConnection != null) && (getLocalStream() != null)) {
            LogUtil.v(TAG, "isMediaStreamAlive:" + getLocalStream().isMediaStreamAlive());
        }
        resetVariables();
        try {
            super.closeInternal("Publisher");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPubState = PUBLISH_STATE.UNPUBLISHED;
    }

    /**
     * Copies the selected encoder props onto every encoding of the video sender, multiplying
     * bitrates by 1000: minBitrate 300 and bitRate 800 become 300000 and 800000 bps. It returns
     * early without a video sender, or while the sender has no encodings yet.
     */
    public void updateBitrateRange() {
        if ((null == mVideoRtpSender) || (null == mLivePlayer)) {
            return;
        }
        RtpParameters parameters = mVideoRtpSender.getParameters();
        if (parameters.encodings.size() == 0) {
            LogUtil.w(TAG, "RtpParameters are not ready.");
            return;
        }
        VideoEncConfig config = (BJYVideoEncConfig) mLivePlayer.getVideoEncConfig();
        if (null != config) {
            BJYVideoEncConfig.BJYVideoProps props = (BJYVideoEncConfig.BJYVideoProps) config.getSelectedVideoProp();
            for (RtpParameters.Encoding encoding : parameters.encodings) {
                encoding.minBitrateBps = props.minBitrate * 1000;
                encoding.maxBitrateBps = props.bitRate * 1000;
                encoding.maxFramerate = props.frameRate;
            }
            // A rejected update is only logged; the line after it still logs the requested values.
            if (!mVideoRtpSender.setParameters(parameters)) {
                LogUtil.e(TAG, "RtpSender.setParameters failed.");
            }
            LogUtil.i(TAG, "Update local video config: [" + props.resolution.width + "x" + props.resolution.height + ", "
                    + props.minBitrate + ", " + props.bitRate + ", " + props.frameRate + "]");
        }
    }

    public enum PUBLISH_STATE {
        INIT,
        PUBLISHING,
        PUBLISHED,
        UNPUBLISHING,
        UNPUBLISHED
    }

    /**
     * Local candidates wait in queuedLocalCandidates until the answer arrives (receivePubAnswer
     * sends them). Once connected, the stats report starts and the bitrate range is applied.
     */
    private class PeerConnectionObserver implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            // The PUBLISHED check and the queue are handled on the executor rather than on the
            // thread that delivers this callback.
            mLivePlayer.getExecutor().execute(() -> {
                if (mPubState == PUBLISH_STATE.PUBLISHED) {
                    sendLocalCandidate(candidate);
                } else {
                    queuedLocalCandidates.add(candidate);
                }
            });
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            LogUtil.i(TAG, "Publisher ice connection state: " + state);
            if (iceConnected(state)) {
                // runRtcStatsReport skips when a monitor already exists, so reconnecting after a
                // drop does not start a second one.
                runRtcStatsReport();
                updateBitrateRange();
            } else if (state == PeerConnection.IceConnectionState.CLOSED && mObserver != null) {
                mObserver.close();
            }
        }
    }

    /**
     * The created offer becomes the local description and, once set, goes to the observer. The
     * answer being set lets the queued remote candidates in.
     */
    class PublisherSdpObserver implements SdpObserver {
        private PublisherSdpObserver() {
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            if (mPeerConnection != null) {
                mPeerConnection.setLocalDescription(this, sdp);
            }
        }

        @Override
        public void onSetSuccess() {
            // This observer gets both the local and the remote set result; no remote description
            // yet means this success is for the local offer.
            if (mPeerConnection == null) return;
            if (mPeerConnection.getRemoteDescription() == null) {
                JSONObject offer = new JSONObject();
                try {
                    offer.put("type", "offer");
                    offer.put("sdp", mPeerConnection.b().b);
                } catch (JSONException e) {
                    reportError(Errors.E50000);
                    return;
                }
                if (mObserver != null) {
                    mObserver.offer(offer);
                }
                return;
            }
            // The remote answer has been set, so queued remote candidates can now be added to the
            // connection.
            synchronized (queuedRemoteCandidates) {
                remoteDescriptionSet = true;
                for (IceCandidate candidate : queuedRemoteCandidates) {
                    mPeerConnection.addIceCandidate(candidate);
                }
                queuedRemoteCandidates.clear();
            }
        }
    }
}
