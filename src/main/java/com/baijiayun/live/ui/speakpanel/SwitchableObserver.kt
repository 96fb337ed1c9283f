/*
 * Moves a switchable's view into the fragment, detaching it from its current parent first, and
 * only while the fragment has a context.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer
import com.baijiayun.live.ui.speakerlist.item.Switchable

internal class SwitchableObserver(val fragment: SingleSpeakFragment) : Observer<Switchable> {
    override fun onChanged(t: Switchable?) {
        if (t != null && fragment.context != null) {
            // Switchables matching the teacher's user id, or with identity -1, stay put; with no
            // teacher user this whole check is skipped, so even -1 identities are moved.
            if (fragment.liveRoom.teacherUser != null && (t.identity == fragment.liveRoom.teacherUser.userId||t.identity=="-1")) {
                return
            }
            // Detaching first is needed because an Android view can have only one parent.
            fragment.removeSwitchableFromParent(t)
            fragment.addView(t.view)
        }
    }
}
