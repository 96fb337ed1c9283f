/*
 * Forwards a non-null pair of flags to the fragment's two-argument local playable change
 * notification, keeping first and second in order; null is ignored.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LocalPlaybackPairObserver(val fragment: SingleSpeakFragment) :
    Observer<Pair<Boolean, Boolean>> {
    override fun onChanged(playableChange: Pair<Boolean, Boolean>?) {
        playableChange?.run {
            fragment.notifyLocalPlaybaleChange(this.first, this.second)
        }
    }
}
