// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements org.webrtc.audio.a_2 {
    public final a_2 errorCallback;
    public final c_2 stateCallback;
    public boolean released;

    public JavaAudioDeviceModule(Context context, a_2 errorCallback, c_2 stateCallback) {
        this.errorCallback = errorCallback;
        this.stateCallback = stateCallback;
    }

    @Override
    public void release() {
        released = true;
    }

    /** AudioRecordErrorCallback */
    public interface a_2 {
    }

    /** AudioRecordStateCallback */
    public interface c_2 {
    }
}
