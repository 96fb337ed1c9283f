/*
 * Supplies the LiveRoom by reading it from the fragment's routerViewModel on every call.
 */
package com.baijiayun.live.ui.mainvideopanel

import com.baijiayun.livecore.context.LiveRoom

internal class LiveRoomProvider(private val fragment: MainVideoFragment) : () -> LiveRoom {
    override fun invoke(): LiveRoom {
        return fragment.routerViewModel.liveRoom
    }

}
