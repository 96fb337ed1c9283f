/*
 * On each non-null Unit event, unregisters a video item from the fragment's lifecycle: the remote
 * item if one exists, otherwise the local item.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer

internal class RemoteVideoLifecycleObserver(val factory: LifecycleObserverFactory) :
    Observer<Unit> {
    override fun onChanged(t: Unit?) {
        t?.run {
            (if (factory.fragment.remoteVideoItem == null)
                factory.fragment.lifecycle.removeObserver(factory.fragment.localVideoItem)
            else factory.fragment.lifecycle.removeObserver(factory.fragment.remoteVideoItem!!))
        }
    }
}
