package com.baijiayun.live.ui.speakerlist.item;

import android.view.View;

/** An item whose view can move between the room's panels. */
public interface Switchable {
    View getView();

    /** The id of the user whose media the item shows. */
    String getIdentity();
}
