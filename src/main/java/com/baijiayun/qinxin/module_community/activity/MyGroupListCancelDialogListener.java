/*
 * Handles the positive button of the cancel-join confirmation on the user's own group list. It
 * closes the dialog and asks the presenter to cancel membership of the captured group.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;

class MyGroupListCancelDialogListener implements CommonMDDialog.OnPositiveClickListener {
    final MyGroupListActivity activity;
    final CommonMDDialog dialog;
    final int position;
    final GroupInfoBean bean;

    MyGroupListCancelDialogListener(MyGroupListActivity activity, CommonMDDialog dialog, int position, GroupInfoBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        // The position is passed along so the presenter can address the matching row in the list.
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void positiveClick() {
        dialog.dismiss();
        activity.mPresenter.cancelJoin(position, bean);
    }
}
