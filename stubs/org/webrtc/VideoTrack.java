// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    /** The frames a second a track carries while it lives. */
    private static final int FRAME_RATE = 15;
    public final List<Ib> sinks = new ArrayList<>();
    private final long started = SystemClock.uptimeMillis();
    private volatile long ended = Long.MAX_VALUE;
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

    /** The frames the track has carried by the time t (uptime in ms): from its start until disposed. */
    long frames(long t) {
        return Math.max(0, Math.min(t, ended) - started) * FRAME_RATE / 1000;
    }

    public void dispose() {
        disposed = true;
        ended = Math.min(ended, SystemClock.uptimeMillis());
        sinks.clear();
    }
}
