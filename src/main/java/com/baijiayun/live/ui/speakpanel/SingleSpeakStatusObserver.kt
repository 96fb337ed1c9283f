/*
 * Passes each non-null status pair to showRemoteStatus with the Boolean inverted, so a true first
 * value becomes false in the call, alongside the user.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer
import com.baijiayun.livecore.models.imodels.IUserModel

internal class SingleSpeakStatusObserver(val fragment: SingleSpeakFragment) :
    Observer<Pair<Boolean, IUserModel>> {
    override fun onChanged(t: Pair<Boolean, IUserModel>?) {
        t?.let {
            fragment.showRemoteStatus(!it.first, it.second)
        }
    }

}
