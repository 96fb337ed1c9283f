// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** One end of a data channel: what it sends arrives at the other end of the connection. */
public class DataChannel {
    public final List<Buffer> received = new ArrayList<>();
    DataChannel remote;
    public boolean closed;

    /** close */
    public void a() {
        closed = true;
    }

    public boolean send(Buffer buffer) {
        return !closed && remote.received.add(buffer);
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
    }
}
