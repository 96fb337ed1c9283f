package www.baijiayun.module_common.template.shopdetail;

import www.baijiayun.module_common.groupbuy.widget.GroupLayoutView;

/**
 * Joining one of the open groups shown in the group panel.
 */
class GroupJoinListener implements GroupLayoutView.OnGroupItemJoinListener {
    final DetailActivity activity;

    GroupJoinListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupItemJoin(int spellId, int groupId) {
        activity.joinGroup(groupId);
    }
}
