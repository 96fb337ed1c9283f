// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** CameraVideoCapturer's handler types. */
public interface ba {
    /** CameraEventsHandler */
    interface a_2 {
        void onFirstFrameAvailable();

        /** disconnected */
        void a();

        /** freezed */
        void b(String errorDescription);

        /** error */
        void c(String errorDescription);

        void onCameraClosed();

        /** opening */
        void a(String cameraName);
    }

    /** CameraSwitchHandler */
    interface c_2 {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }
}
