/*
 * Supplies, on each invoke, a new RemoteVideoLifecycleObserver bound back to this factory and
 * through it to its fragment.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class LifecycleObserverFactory(val fragment: SingleSpeakFragment) :
    () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return RemoteVideoLifecycleObserver(this)
    }
}
