/*
 * Attaches local audio and video for true values only, and only when the user is neither a teacher
 * nor an assistant of the room or a group.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LocalAVideoObserver(val fragment: SingleSpeakFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        t?.let {
            if (!fragment.liveRoom.isTeacherOrAssistant && !fragment.liveRoom.isGroupTeacherOrAssistant) {
                if (it)
                    fragment.attachLocalAVideo()
            }
        }
    }
}
