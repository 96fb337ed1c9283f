/*
 * Holds the state shared by one WebRTC peer connection: its parameters, a random connection id,
 * two data channels, a coarse connect status and a lifecycle state in PEER_STATE. Subclasses build
 * mPeerConnection and implement reportError, which iceConnected uses when ICE drops or fails while
 * it maps ICE changes onto status and the lifecycle state. Remote candidates given to candidate
 * are filtered and handed to the player's executor as AddCandidateTask. closeInternal stops the
 * stats monitor, calls into both channels and the connection, then marks the peer DISPOSED, after
 * which isEnded makes iceConnected ignore further changes.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.SFUSessionOptions;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

public abstract class Peer {
    private static final String TAG = "bjyrtc-BJYRtcPeer";
    PeerParameters mPeerParams;
    protected BJYRtcStats mWebRTCLog;
    protected LivePlayer mLivePlayer;
    protected Enums.BJYSessionType mSessionType;
    protected SFUSessionOptions mSFUSessionOptions;
    /**
     * Random UUID made at construction and replaced by updatePeerConnectionId; Publisher sends it
     * as "channelId" with each local candidate.
     */
    protected String mPeerConnectionId;

    protected PeerConnection mPeerConnection;
    protected boolean mEnableStatsReport;

    /**
     * Coarse link status kept apart from mPeerState: iceConnected writes it, and a publisher also
     * sets CONNECTED as soon as its answer arrives.
     */
    protected Configs.ConnectState status = Configs.ConnectState.DISCONNECTED;

    protected DataChannel dataChannel = null;
    protected DataChannel fileChannel = null;

    /**
     * Flags for host, server-reflexive and relay candidates, all false until set; toString prints
     * all three.
     */
    protected CandidateTypes candidateTypes = new CandidateTypes();
    protected FileState fileState = FileState.FREE;

    public Peer(PeerParameters peerParams) {
        mPeerParams = peerParams;
        mLivePlayer = peerParams.player;
        mPeerConnectionId = UUID.randomUUID().toString();
        // Stats reporting stays off until enableStatsReport(true) is called.
        mEnableStatsReport = false;
    }

    /**
     * Copies the buffer from index 0 up to its capacity, whatever its current position. The result
     * array has capacity() bytes, so the source limit is expected to sit at capacity. For a
     * 10-byte buffer at position 4, rewind moves to 0, put copies all 10 bytes, and the second
     * rewind leaves the source back at 0 for later readers.
     */
    protected static byte[] buffer2Bytes(ByteBuffer buffer) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.capacity());
        ((Buffer) buffer).rewind();
        byteBuffer.put(buffer);
        ((Buffer) buffer).rewind();
        ((Buffer) byteBuffer).flip();

        byte[] data = new byte[byteBuffer.capacity()];
        byteBuffer.get(data);
        return data;
    }

    /**
     * Called by iceConnected with E50004 on an ICE drop and E50003 on failure.
     */
    abstract void reportError(Errors error);

    /**
     * The connection's new ICE state: a drop (E50004) or a failure (E50003) is reported; a closed
     * peer ignores it. Returns whether it connected.
     */
    boolean iceConnected(PeerConnection.IceConnectionState state) {
        if (isEnded()) {
            return false;
        }
        if (state == PeerConnection.IceConnectionState.CONNECTED) {
            status = Configs.ConnectState.CONNECTED;
            setPeerState(PEER_STATE.CONNECTED);
            return true;
        } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
            status = Configs.ConnectState.DISCONNECTED;
            reportError(Errors.E50004);
        } else if (state == PeerConnection.IceConnectionState.FAILED) {
            status = Configs.ConnectState.DISCONNECTED;
            setPeerState(PEER_STATE.FAILED);
            reportError(Errors.E50003);
        }
        // Every state but CONNECTED returns false; states other than the three above, such as
        // CLOSED, change nothing here, so callers handle those themselves.
        return false;
    }

    /**
     * A data-channel message as PublisherMessageTask and PublisherFileInfoTask write it.
     */
    static JSONObject readMessage(DataChannel.Buffer buffer) throws JSONException {
        // The bytes are decoded with the platform default charset before parsing.
        return new JSONObject(new String(buffer2Bytes(buffer.data)));
    }

    private void candidateInternal(final JSONObject json) {
        if (mLivePlayer != null) {
            // With no player the candidate is silently dropped.
            mLivePlayer.getExecutor().execute(new AddCandidateTask(this, json));
        }
    }

    /**
     * A message without a "candidate" string, or with malformed JSON, only prints the exception
     * and is not passed on.
     */
    public void candidate(JSONObject message) {
        try {
            String candidateString = message.getString("candidate");
            //v6 & tcp 都不添加
            if (!candidateString.contains("tcp") && !candidateString.contains("::")) {
                candidateInternal(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPeerConnection.d();
    }

    /**
     * who only labels the log lines; the connection and channel fields keep their references
     * afterwards.
     */
    protected void closeInternal(String who) {
        if (mWebRTCLog != null) {
            LogUtil.i(TAG, "---===" + who + " stop webrtc log");
            // The monitor is stopped and cleared first so it no longer samples the connection
            // while it is torn down.
            mWebRTCLog.stop();
            mWebRTCLog = null;
        }

        if (dataChannel != null) {
            dataChannel.a();
        }
        if (fileChannel != null) {
            fileChannel.a();
        }

        if (mPeerConnection != null) {
            LogUtil.i(TAG, "---===" + who + " dispose PeerConnection");
            mPeerConnection.a();
        }
        // Set last, so isEnded becomes true even when a subclass had already marked CLOSE.
        mPeerState = PEER_STATE.DISPOSED;
    }

    public void enableStatsReport(boolean enable) {
        mEnableStatsReport = enable;
    }

    public PeerConnection getPeerConnection() {
        return mPeerConnection;
    }

    public final String getPeerConnectionId() {
        return mPeerConnectionId;
    }

    public PeerParameters getPeerParameters() {
        return mPeerParams;
    }

    /**
     * Starts at INIT; setPeerState writes any value without checking the transition.
     */
    private PEER_STATE mPeerState = PEER_STATE.INIT;

    public enum PEER_STATE {
        INIT,
        CREATED,
        CONNECTED,
        FAILED,
        CLOSE,
        DISPOSED
    }

    public PEER_STATE getPeerState() {
        return mPeerState;
    }

    public boolean isClose() {
        return mPeerState == PEER_STATE.CLOSE;
    }

    /** Closed or disposed: late answers and ICE changes no longer apply. */
    boolean isEnded() {
        return isClose() || mPeerState == PEER_STATE.DISPOSED;
    }

    public boolean isStatsReportEnabled() {
        return mEnableStatsReport;
    }

    public void setPeerState(PEER_STATE state) {
        mPeerState = state;
    }

    public void setSFUSessionOptions(SFUSessionOptions option) {
        mSFUSessionOptions = option;
    }

    public void setSessionType(Enums.BJYSessionType sessionType) {
        mSessionType = sessionType;
    }

    /**
     * Replaces only the id; the connection and channels are untouched.
     */
    public void updatePeerConnectionId() {
        mPeerConnectionId = UUID.randomUUID().toString();
    }

    protected enum FileState {
        BUSY,
        FREE
    }

    /**
     * Constructor arguments kept in final fields; peerId is stored as userId, and player becomes
     * the peer's mLivePlayer.
     */
    public static class PeerParameters {
        public final String userId;
        final JSONObject jsonData;
        final List<PeerConnection.IceServer> iceServers;
        final boolean hasData;
        final boolean subAudio;
        final boolean subVideo;
        final boolean enableQualityMonitor;
        final LivePlayer player;
        final int mReportPeriod;

        public PeerParameters(String peerId, JSONObject jsonData, List<PeerConnection.IceServer> iceServers,
                              boolean hasData, boolean subAudio, boolean subVideo, boolean enableMonitor, LivePlayer player, int reportPeriod) {
            this.userId = peerId;
            this.jsonData = jsonData;
            this.iceServers = iceServers;
            this.hasData = hasData;
            this.subAudio = subAudio;
            this.subVideo = subVideo;
            this.enableQualityMonitor = enableMonitor;
            this.player = player;
            mReportPeriod = reportPeriod;
        }
    }

    public enum Role {
        Publisher,
        Subscriber
    }

    class CandidateTypes {
        public boolean host = false;
        public boolean srflx = false;
        public boolean relay = false;

        @Override
        public String toString() {
            return "host: " + host + " srflx: " + srflx + " relay: " + relay;
        }
    }
}
