/*
 * Inflates a fresh video item layout on each call, using the fragment's container only for layout
 * parameters without attaching the view to it.
 */
package com.baijiayun.live.ui.mainvideopanel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.baijiayun.live.ui.R

@Suppress("unused")
internal class VideoItemViewFactory(private val fragment: MainVideoFragment) :
    () -> ViewGroup {
    override fun invoke(): ViewGroup {
        return LayoutInflater
            .from(fragment.context)
            .inflate(R.layout.layout_item_video, fragment.container, false) as ViewGroup
    }
}
