/*
 * Passes a join request from a group item up to the layout's listener, adding the spell id of the
 * group buy the layout currently shows.
 */
package www.baijiayun.module_common.groupbuy.widget;

class GroupItemJoinForwarder implements GroupItemView.OnJoinGroupListener {
    final GroupLayoutView layout;

    GroupItemJoinForwarder(GroupLayoutView layout) {
        this.layout = layout;
    }

    @Override
    public void onJoinGroup(int groupId) {
        if (layout.joinGroupListener != null) {
            layout.joinGroupListener.onGroupItemJoin(layout.groupBuy.getSpell_id(),groupId);
        }
    }
}
