// Stand-in for the maker's video player SDK: obfuscated name of the player's statistics monitor,
// which holds a context (the background play service swaps it by reflection). The stand-in sends
// no statistics.
package com.baijiayun.videoplayer.statistics;

import android.content.Context;

public class b_2 {
    public Context context;
}
