package com.baijiayun.live.ui

import android.view.ViewGroup
import com.baijiayun.live.ui.speakerlist.item.Switchable
import com.baijiayun.livecore.context.LiveRoom

/** The teacher's item belongs in the main video panel. */
fun Switchable.isMainVideoItem(liveRoom: LiveRoom): Boolean =
    liveRoom.teacherUser != null && identity == liveRoom.teacherUser.userId

fun Switchable.removeSwitchableFromParent() {
    (view.parent as? ViewGroup)?.removeView(view)
}
