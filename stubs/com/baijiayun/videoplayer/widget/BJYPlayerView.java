// Stand-in for the maker's video player SDK: the view a player renders into. The stand-in decodes
// nothing, so it draws nothing.
package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BJYPlayerView extends FrameLayout {

    public BJYPlayerView(Context context) {
        super(context);
    }
}
