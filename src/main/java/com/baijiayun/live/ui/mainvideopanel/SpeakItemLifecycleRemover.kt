/*
 * On a non-null signal, removes from the fragment's lifecycle every speak item that is a
 * LifecycleObserver, reaching the fragment through the owning factory.
 */
package com.baijiayun.live.ui.mainvideopanel

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.Observer
import com.baijiayun.live.ui.speakerlist.item.SpeakItem

internal class SpeakItemLifecycleRemover(private val owner: SpeakItemRemoverFactory) :
    Observer<Unit> {
    override fun onChanged(t: Unit?) {
        if (t != null) {
            // Items that are not LifecycleObservers are skipped, and the map itself is left
            // unchanged.
            owner.fragment.speakItems.entries
                .map { it.value }
                .filterIsInstance<LifecycleObserver>()
                .forEach {
                    owner.fragment.lifecycle.removeObserver(it)
                }
        }
    }
}
