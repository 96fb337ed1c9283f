// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** RendererCommon */
public class ab {
    /** RendererEvents */
    public interface b_2 {
    }

    /** ScalingType */
    public enum c_2 { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
