// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final String id;
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    public final List<AudioTrack> audioTracks = new ArrayList<>();

    public MediaStream(String id) {
        this.id = id;
    }

    /** addTrack */
    public boolean a(VideoTrack track) {
        return videoTracks.add(track);
    }

    public void dispose() {
        for (VideoTrack t : videoTracks) {
            t.dispose();
        }
        for (AudioTrack t : audioTracks) {
            t.dispose();
        }
        videoTracks.clear();
        audioTracks.clear();
    }
}
