/*
 * Attaches local audio whenever a non-null audio state arrives and the room reports a teacher; the
 * open or closed value itself is ignored.
 */
package com.baijiayun.live.ui.mainvideopanel

import android.arch.lifecycle.Observer

internal class TeacherAudioObserver(private val fragment: MainVideoFragment) : Observer<Boolean> {
    override fun onChanged(isOpen: Boolean?) {
        if (isOpen != null && fragment.liveRoom.isTeacher) {
            fragment.attachLocalAudio()
        }
    }
}
