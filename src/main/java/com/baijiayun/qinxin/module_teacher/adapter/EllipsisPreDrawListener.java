/*
 * Decides once per header holder whether the teacher description was cut off, and shows or hides
 * the "see all" link to match.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

class EllipsisPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final HeaderRecyclerAdapter.HeaderViewHolder holder;

    EllipsisPreDrawListener(HeaderRecyclerAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        // Show "see all" only when the description's last line is ellipsized
        int lineCount = holder.descView.getLineCount();
        // This runs before drawing, after the TextView has been measured, so its layout and line
        // count are available here.
        if (holder.descView.getLayout().getEllipsisCount(lineCount - 1) > 0) {
            holder.seeAllView.setVisibility(View.VISIBLE);
        } else {
            holder.seeAllView.setVisibility(View.GONE);
        }

        // Unregistering makes the check one-shot; returning false skips this frame so it is
        // redrawn with the new visibility.
        holder.descView.getViewTreeObserver().removeOnPreDrawListener(this);

        return false;
    }
}
