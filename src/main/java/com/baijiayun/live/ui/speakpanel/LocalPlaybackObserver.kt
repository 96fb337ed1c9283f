/*
 * Forwards each non-null Boolean to the fragment's local playable change notification; null values
 * are dropped.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LocalPlaybackObserver(val fragment: SingleSpeakFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        t?.run {
            fragment.notifyLocalPlaybaleChange(this)
        }
    }
}
