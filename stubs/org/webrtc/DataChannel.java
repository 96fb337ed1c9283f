package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataChannel {
    public final List<Buffer> sent = new ArrayList<>();
    public boolean closed;

    /** close */
    public void a() {
        closed = true;
    }

    public boolean send(Buffer buffer) {
        return sent.add(buffer);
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
