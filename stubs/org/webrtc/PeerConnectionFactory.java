// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Builds the fakes of this package; no native library is loaded. */
public class PeerConnectionFactory {
    public static b_2 initialized;
    public final List<PeerConnection> peerConnections = new ArrayList<>();

    /** initialize */
    public static void a(b_2 options) {
        initialized = options;
    }

    /** builder */
    public static a_2 b() {
        return new a_2();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        PeerConnection pc = new PeerConnection(config, observer);
        peerConnections.add(pc);
        return pc;
    }

    /** createLocalMediaStream */
    public MediaStream a(String label) {
        return new MediaStream(label);
    }

    /** createVideoSource */
    public Jb a(boolean isScreencast) {
        return new Jb();
    }

    /** createAudioSource */
    public AudioSource a(MediaConstraints constraints) {
        return new AudioSource();
    }

    /** createVideoTrack */
    public VideoTrack a(String id, VideoSource source) {
        // Both arguments are ignored, unlike WebRTC, whose track takes this id and carries the
        // source's frames.
        return new VideoTrack();
    }

    /** InitializationOptions */
    public static class b_2 {
        public String fieldTrials;

        public static a_2 a(Context context) {
            return new a_2();
        }

        public static class a_2 {
            private final b_2 options = new b_2();

            public a_2 a(String fieldTrials) {
                options.fieldTrials = fieldTrials;
                return this;
            }

            public a_2 a(boolean enableTracer) {
                return this;
            }

            public b_2 a() {
                return options;
            }
        }
    }

    /** Options */
    public static class c_2 {
        public boolean a;
    }

    /** Builder */
    public static class a_2 {
        /**
         * Each setter drops its argument, unlike WebRTC, where the options, audio module and codec
         * factories shape the built factory.
         */
        public a_2 a(c_2 options) {
            return this;
        }

        public a_2 a(org.webrtc.audio.a_2 adm) {
            return this;
        }

        public a_2 a(ha encoderFactory) {
            return this;
        }

        public a_2 a(ga decoderFactory) {
            return this;
        }

        public PeerConnectionFactory a() {
            return new PeerConnectionFactory();
        }
    }
}
