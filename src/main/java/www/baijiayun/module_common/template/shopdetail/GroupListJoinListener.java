package www.baijiayun.module_common.template.shopdetail;

import android.app.Dialog;

import www.baijiayun.module_common.groupbuy.widget.GroupItemView;

/**
 * Joining a group from the dialog of open groups closes the dialog first.
 */
class GroupListJoinListener implements GroupItemView.OnJoinGroupListener {
    final DetailActivity activity;
    final Dialog dialog;

    GroupListJoinListener(DetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onJoinGroup(int groupId) {
        dialog.dismiss();
        activity.joinGroup(groupId);
    }
}
