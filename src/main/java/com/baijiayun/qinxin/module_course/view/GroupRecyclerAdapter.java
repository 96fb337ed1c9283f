/*
 * Flattens a map of groups into the base adapter's single item list, ordered by the given titles
 * rather than the map's own order, then redraws.
 */
package com.baijiayun.qinxin.module_course.view;

import android.content.Context;

import com.baijiayun.qinxin.module_course.adapter.BaseRecyclerAdapter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Children listed group after group, in the order of the group titles.
 */
public abstract class GroupRecyclerAdapter<G, C> extends BaseRecyclerAdapter<C> {

    public GroupRecyclerAdapter(Context context) {
        super(context);
    }

    public void resetGroups(LinkedHashMap<G, List<C>> groups, List<G> titles) {
        mItems.clear();
        if (groups != null && titles != null) {
            // For groups {A:[a1,a2], B:[b1]} and titles [B, A] the items become b1, a1, a2. A
            // title with no group is skipped, and a null argument leaves the list empty.
            for (G title : titles) {
                List<C> children = groups.get(title);
                if (children != null) {
                    mItems.addAll(children);
                }
            }
        }
        notifyDataSetChanged();
    }
}
