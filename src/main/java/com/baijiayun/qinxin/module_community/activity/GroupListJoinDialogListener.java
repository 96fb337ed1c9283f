/*
 * Handles the positive button of the join-group confirmation on the group list. It closes the
 * dialog, then asks the presenter to join the group captured when the dialog was built.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class GroupListJoinDialogListener implements CommonMDDialog.OnPositiveClickListener {
    final GroupListActivity activity;
    final CommonMDDialog dialog;
    final int position;
    final GroupInfoBean itemData;

    GroupListJoinDialogListener(GroupListActivity activity, CommonMDDialog dialog, int position, GroupInfoBean itemData) {
        this.activity = activity;
        this.dialog = dialog;
        // The row position is kept together with the bean so the presenter knows which list item
        // the join refers to.
        this.position = position;
        this.itemData = itemData;
    }

    @Override
    public void positiveClick() {
        dialog.dismiss();
        activity.mPresenter.join(position, itemData);

    }
}
