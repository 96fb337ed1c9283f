/*
 * Builds the local playable item on each invoke and returns it once its view is the container's
 * only child.
 */
package com.baijiayun.live.ui.speakpanel

internal class LocalVideoItemProvider(val fragment: SingleSpeakFragment) :
    () -> LocalVideoItem {
    override fun invoke(): LocalVideoItem {
        fragment.run {
            val playable = createLocalPlayableItem()
            // Clearing first keeps any earlier view from staying beside the new one.
            container.removeAllViews()
            container.addView(playable.view)
            return playable
        }
    }
}
