// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.graphics.Bitmap;

/** EglRenderer */
public class ra {
    /** FrameListener */
    public interface c_2 {
        void a(Bitmap frame);
    }
}
