// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import java.util.List;

public class CameraEnumerationAndroid {
    /** The size whose width and height are closest to those asked. */
    public static Size getClosestSupportedSize(List<Size> sizes, int width, int height) {
        Size best = sizes.get(0);
        for (Size s : sizes) {
            if (Math.abs(s.width - width) + Math.abs(s.height - height)
                    < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                best = s;
            }
        }
        return best;
    }

    public static class CaptureFormat {
        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, int minFramerate, int maxFramerate) {
            this.width = width;
            this.height = height;
            this.framerate = new FramerateRange(minFramerate, maxFramerate);
        }

        @Override
        public String toString() {
            // Prints the raw bounds, as 640x480@[15000:30000]; WebRTC divides each bound by 1000,
            // giving 640x480@[15.0:30.0].
            return width + "x" + height + "@[" + framerate.min + ":" + framerate.max + "]";
        }

        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }
    }
}
