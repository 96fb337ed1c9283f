/*
 * Yields the live room held by the fragment's router view model, read again on every invoke rather
 * than stored.
 */
package com.baijiayun.live.ui.speakpanel

import com.baijiayun.livecore.context.LiveRoom

internal class LiveRoomProvider(val fragment: SingleSpeakFragment) : () -> LiveRoom {
    override fun invoke(): LiveRoom {
        return fragment.let {
            it.routerViewModel.liveRoom
        }
    }
}
