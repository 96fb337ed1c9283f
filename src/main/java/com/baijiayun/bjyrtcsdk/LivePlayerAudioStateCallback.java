/*
 * Holds a LivePlayer reference for another JavaAudioDeviceModule callback interface and declares
 * no methods.
 */
package com.baijiayun.bjyrtcsdk;

import org.webrtc.audio.JavaAudioDeviceModule;

class LivePlayerAudioStateCallback implements JavaAudioDeviceModule.c_2 {
    final LivePlayer player;
    LivePlayerAudioStateCallback(LivePlayer player) {
        this.player = player;
    }
}
