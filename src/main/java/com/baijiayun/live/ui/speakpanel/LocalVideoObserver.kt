/*
 * Mirrors a Boolean onto the local video: true attaches it, false detaches it, null does nothing.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LocalVideoObserver(val fragment: SingleSpeakFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        t?.let {
            // Teachers and assistants, of the room or of a group, are skipped entirely, so their
            // local video is never attached or detached here.
            if (!fragment.liveRoom.isTeacherOrAssistant && !fragment.liveRoom.isGroupTeacherOrAssistant) {
                if (it) {
                    fragment.attachLocalVideo()
                } else {
                    fragment.detachLocalVideo()
                }
            }
        }
    }
}
