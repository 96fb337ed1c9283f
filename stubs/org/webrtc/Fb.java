// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** VideoFrame holding an I420 buffer. */
public class Fb {
    private final b_2 buffer;
    private int refCount = 1;

    public Fb(b_2 buffer) {
        this.buffer = buffer;
    }

    /** retain */
    public void b() {
        refCount++;
    }

    public void release() {
        refCount--;
    }

    /** getBuffer */
    public b_2 k() {
        return buffer;
    }

    /** The frame's luma as a grey bitmap, scaled: what a renderer's frame listener gets. */
    public Bitmap toBitmap(float scale) {
        int w = Math.max(1, (int) (buffer.width * scale));
        int h = Math.max(1, (int) (buffer.height * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int l = buffer.y.get((int) (y / scale) * buffer.width + (int) (x / scale)) & 0xFF;
                bitmap.setPixel(x, y, 0xFF000000 | l << 16 | l << 8 | l);
            }
        }
        return bitmap;
    }

    /** I420Buffer: d/c/e the Y/U/V planes, h/i the U/V strides. */
    public static class b_2 {
        final int width;
        final int height;
        final ByteBuffer y, u, v;

        public b_2(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v) {
            this.width = width;
            this.height = height;
            this.y = y;
            this.u = u;
            this.v = v;
        }

        /** toI420 */
        public b_2 a() {
            return this;
        }

        public ByteBuffer d() {
            return y.duplicate();
        }

        public ByteBuffer c() {
            return u.duplicate();
        }

        public ByteBuffer e() {
            return v.duplicate();
        }

        public int h() {
            return (width + 1) / 2;
        }

        public int i() {
            return (width + 1) / 2;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
