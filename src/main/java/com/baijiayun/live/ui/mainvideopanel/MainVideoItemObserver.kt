/*
 * Places a switchable's view in the main video fragment when it is the main video item for the
 * fragment's live room; null and other items are ignored.
 */
package com.baijiayun.live.ui.mainvideopanel

import android.arch.lifecycle.Observer
import com.baijiayun.live.ui.isMainVideoItem
import com.baijiayun.live.ui.removeSwitchableFromParent
import com.baijiayun.live.ui.speakerlist.item.Switchable

internal class MainVideoItemObserver(private val fragment: MainVideoFragment) : Observer<Switchable> {

    override fun onChanged(switchable: Switchable?) {
        if (switchable == null) {
            return
        }
        if (switchable.isMainVideoItem(fragment.liveRoom)) {
            // Detaches the view from its current parent before it is added to the fragment.
            switchable.removeSwitchableFromParent()
            fragment.addView(switchable.view)
        }
    }

}
