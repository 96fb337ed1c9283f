/*
 * Enables auto speak on the fragment only when the value is true, ignoring false and null.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class AutoSpeakObserver(val fragment: SingleSpeakFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value == true)
            fragment.enableAutoSpeak()
    }
}
