/*
 * Builds a new SpeakPresenterBridge from the router listener of the fragment's hosting activity
 * each time it is invoked.
 */
package com.baijiayun.live.ui.mainvideopanel

import com.baijiayun.live.ui.activity.LiveRoomBaseActivity
import com.baijiayun.live.ui.speakpanel.SpeakPresenterBridge

internal class SpeakPresenterBridgeFactory(private val fragment: MainVideoFragment) :
    () -> SpeakPresenterBridge {
    override fun invoke(): SpeakPresenterBridge {
        // Requires the fragment's activity to be a LiveRoomBaseActivity, or the cast fails.
        return SpeakPresenterBridge((fragment.activity as LiveRoomBaseActivity).routerListener)
    }
}
