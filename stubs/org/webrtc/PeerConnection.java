// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A peer connection without a network: it records what it is told and answers through its observer. */
public class PeerConnection {
    public final RTCConfiguration config;
    public final Observer observer;
    public final List<IceCandidate> candidates = new ArrayList<>();
    public MediaConstraints offerConstraints;
    public SessionDescription localDescription;
    public SessionDescription remoteDescription;
    /** The stream the remote description carried. */
    public MediaStream remoteStream;
    public boolean disposed;
    private volatile long disposedAt = Long.MAX_VALUE;
    /** Reports getStats answers besides those of the video the connection carries. */
    public final List<kb> stats = new ArrayList<>();
    /** The far ends of the data channels made on this connection, by label. */
    public final Map<String, DataChannel> remoteChannels = new HashMap<>();
    public final List<RtpSender> senders = new CopyOnWriteArrayList<>();
    /** The connection whose sent video this one receives, as the media server that answers it links them. */
    public volatile PeerConnection far;

    PeerConnection(RTCConfiguration config, Observer observer) {
        this.config = config;
        this.observer = observer;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        candidates.add(candidate);
        return true;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel local = new DataChannel();
        DataChannel far = new DataChannel();
        local.remote = far;
        far.remote = local;
        remoteChannels.put(label, far);
        return local;
    }

    /** dispose */
    public void a() {
        disposed = true;
        disposedAt = Math.min(disposedAt, SystemClock.uptimeMillis());
    }

    /** createOffer: the offer goes to the observer. */
    public void a(SdpObserver sdpObserver, MediaConstraints constraints) {
        offerConstraints = constraints;
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, "v=0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\na=sendrecv\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 96 98\r\na=rtpmap:96 VP8/90000\r\na=rtpmap:98 H264/90000\r\n"
                + "a=sendrecv\r\na=ssrc-group:FID 111 222\r\n"));
    }

    /** The local description gathers a host candidate for each media section. */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        localDescription = description;
        sdpObserver.onSetSuccess();
        String[] sections = description.description.split("\r\nm=");
        for (int i = 1; i < sections.length && observer != null; i++) {
            observer.onIceCandidate(new IceCandidate(String.valueOf(i - 1), i - 1,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
        }
        connectWhenNegotiated();
    }

    /** setRemoteDescription: a description that carries a stream (a=msid) hands it to the observer. */
    public void a(SdpObserver sdpObserver, SessionDescription description) {
        remoteDescription = description;
        int msid = description.description.indexOf("a=msid:");
        if (msid >= 0 && observer != null) {
            MediaStream stream = new MediaStream(description.description.substring(msid + 7).split("[ \r\n]")[0]);
            if (description.description.contains("m=video")) {
                stream.a(new VideoTrack());
            }
            if (description.description.contains("m=audio")) {
                stream.audioTracks.add(new AudioTrack());
            }
            remoteStream = stream;
            observer.onAddStream(stream);
        }
        sdpObserver.onSetSuccess();
        connectWhenNegotiated();
    }

    /** With both descriptions the connection is up: there is no network to wait for. */
    private void connectWhenNegotiated() {
        if (localDescription != null && remoteDescription != null && observer != null) {
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        }
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        sender.getParameters().encodings.add(new RtpParameters.Encoding());
        senders.add(sender);
        return sender;
    }

    /** getLocalDescription */
    public gb b() {
        return localDescription;
    }

    /** The video frames sent by the time t (uptime in ms): what its video tracks carried while it was up. */
    private long framesSent(long t) {
        long frames = 0;
        for (RtpSender sender : senders) {
            if (sender.track instanceof VideoTrack) {
                frames += ((VideoTrack) sender.track).frames(Math.min(t, disposedAt));
            }
        }
        return frames;
    }

    /** The video frames received by the time t: what the far end sent while both were up. */
    private long framesReceived(long t) {
        PeerConnection from = far;
        return from == null ? 0 : from.framesSent(Math.min(t, disposedAt));
    }

    /** The reports of the video it sends and receives (frames so far, and in the last second), then those set in stats. */
    public kb[] getStats() {
        long now = SystemClock.uptimeMillis();
        List<kb> reports = new ArrayList<>();
        if (!senders.isEmpty()) {
            long sent = framesSent(now);
            reports.add(new kb("ssrc_video_send", "ssrc", now, new kb.a_2[]{new kb.a_2("mediaType", "video"),
                    new kb.a_2("framesEncoded", String.valueOf(sent)),
                    new kb.a_2("googFrameRateSent", String.valueOf(sent - framesSent(now - 1000)))}));
        }
        if (remoteStream != null && !remoteStream.videoTracks.isEmpty()) {
            long received = framesReceived(now);
            String rate = String.valueOf(received - framesReceived(now - 1000));
            reports.add(new kb("ssrc_video_recv", "ssrc", now, new kb.a_2[]{new kb.a_2("mediaType", "video"),
                    new kb.a_2("framesDecoded", String.valueOf(received)), new kb.a_2("googFrameRateReceived", rate),
                    new kb.a_2("googFrameRateOutput", rate)}));
        }
        reports.addAll(stats);
        return reports.toArray(new kb[0]);
    }

    /** restartIce */
    public void d() {
    }

    public interface Observer {
        default void onAddStream(MediaStream stream) {
        }

        default void onIceCandidate(IceCandidate candidate) {
        }

        default void onIceConnectionChange(IceConnectionState state) {
        }
    }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public static class IceServer {
    }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum KeyType { RSA, ECDSA }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public KeyType keyType;
        public boolean h;
        public boolean B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
