// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    public final List<Ib> sinks = new ArrayList<>();
    private boolean enabled = true;
    private boolean disposed;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void addSink(Ib sink) {
        sinks.add(sink);
    }

    public void removeSink(Ib sink) {
        sinks.remove(sink);
    }

    /** still alive (not disposed) */
    public boolean d() {
        return !disposed;
    }

    public void dispose() {
        disposed = true;
        sinks.clear();
    }
}
