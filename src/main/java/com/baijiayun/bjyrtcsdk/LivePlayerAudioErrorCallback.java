/*
 * Holds a LivePlayer reference for a JavaAudioDeviceModule callback interface and declares no
 * methods.
 */
package com.baijiayun.bjyrtcsdk;

import org.webrtc.audio.JavaAudioDeviceModule;

class LivePlayerAudioErrorCallback implements JavaAudioDeviceModule.a_2 {
    final LivePlayer player;

    LivePlayerAudioErrorCallback(LivePlayer player) {
        this.player = player;
    }
}
