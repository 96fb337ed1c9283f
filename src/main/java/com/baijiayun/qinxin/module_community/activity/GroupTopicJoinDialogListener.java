/*
 * Handles the positive button of the join confirmation on the group topic screen. The dialog is
 * closed first, then the presenter joins the group held in the bean captured at construction.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class GroupTopicJoinDialogListener implements CommonMDDialog.OnPositiveClickListener {
    final GroupTopicActivity activity;
    final CommonMDDialog dialog;
    final GroupInfoBean bean;

    GroupTopicJoinDialogListener(GroupTopicActivity activity, CommonMDDialog dialog, GroupInfoBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void positiveClick() {
        dialog.dismiss();
        activity.mPresenter.join(bean);
    }
}
