// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** One end of a data channel: what it sends arrives at the other end of the connection and its observer. */
public class DataChannel {
    public final List<Buffer> received = new ArrayList<>();
    DataChannel remote;
    public boolean closed;
    private Observer observer;

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    /** close */
    public void a() {
        closed = true;
    }

    public boolean send(Buffer buffer) {
        if (closed) {
            return false;
        }
        remote.received.add(buffer);
        if (remote.observer != null) {
            remote.observer.onMessage(buffer);
        }
        return true;
    }

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onMessage(Buffer buffer);
    }
}
