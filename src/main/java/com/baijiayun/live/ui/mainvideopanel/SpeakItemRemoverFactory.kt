/*
 * Each call returns a new SpeakItemLifecycleRemover that reads the fragment through this factory.
 */
package com.baijiayun.live.ui.mainvideopanel

import android.arch.lifecycle.Observer

@Suppress("unused")
internal class SpeakItemRemoverFactory(val fragment: MainVideoFragment) :
    () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return SpeakItemLifecycleRemover(this)
    }

}
