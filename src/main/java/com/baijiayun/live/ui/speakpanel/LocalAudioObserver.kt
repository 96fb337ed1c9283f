/*
 * Attaches local audio for any non-null value, true or false alike, unless the user is a teacher
 * or assistant of the room or a group.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LocalAudioObserver(val fragment: SingleSpeakFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        t?.let {
            if (!fragment.liveRoom.isTeacherOrAssistant && !fragment.liveRoom.isGroupTeacherOrAssistant) {
                fragment.attachLocalAudio()
            }
        }
    }
}
