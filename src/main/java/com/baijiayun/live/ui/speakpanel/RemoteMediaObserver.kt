/*
 * Shows a student's remote media in the fragment. It filters each incoming media model, builds the
 * remote playable item on the first one that passes, and refreshes that item with each later
 * model.
 */
package com.baijiayun.live.ui.speakpanel

import android.arch.lifecycle.Observer
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMediaModel

internal class RemoteMediaObserver(val fragment: SingleSpeakFragment) : Observer<IMediaModel> {
    override fun onChanged(t: IMediaModel?) {
        if (t != null) {
            // Models whose user id is the string -1 are dropped before any other check.
            if (t.user.userId=="-1")return
            if (t.user.type != LPConstants.LPUserType.Student)
                return
            // Bails out when singleSpeakerChange holds a pair whose first flag is false; a null
            // value lets the model through.
            if (fragment.speakViewModel.singleSpeakerChange.value?.let { !it.first } == true) {
                return
            }
            // Only the first passing model builds the item and clears the container; later ones
            // reuse it.
            if (fragment.remoteVideoItem == null) {
                fragment.remoteVideoItem = fragment.createRemotePlayableItem(t)
                fragment.container.removeAllViews()
                fragment.addView(fragment.remoteVideoItem!!.view)
            }
            fragment.remoteVideoItem?.run {
                // The award count is looked up by the user's number before the model is set and
                // playback refreshed.
                notifyAwardChange(fragment.getAwardCount(t.user.number))
                setMediaModel(t)
                refreshPlayable()
            }
        }
    }
}
