/*
 * Handles a tap on a group item's buy button: while the item's end time, in seconds, is still
 * ahead of now, its group id goes to the view's join listener.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.view.View;

class GroupItemClickListener implements View.OnClickListener {
    final GroupItemView view;

    GroupItemClickListener(GroupItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.groupItem != null) {
            long now = System.currentTimeMillis() / 1000;
            if (view.groupItem.getEnd_time() - now > 0 && view.joinListener != null) {
                view.joinListener.onJoinGroup(view.groupItem.getGroup_id());
            }
        }
    }
}
