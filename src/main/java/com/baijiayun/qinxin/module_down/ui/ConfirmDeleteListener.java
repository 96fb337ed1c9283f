/*
 * Handles the positive button of the delete confirmation dialog by asking the presenter to delete
 * the downloads the adapter has selected, then closing that dialog.
 */
package com.baijiayun.qinxin.module_down.ui;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_down.mvp.presenter.DownHaveVideoPresenter;

/**
     * 弹框里的删除按钮
     */
    class ConfirmDeleteListener implements CommonMDDialog.OnPositiveClickListener {

        /**
         * Reached through owner.activity, which supplies both the presenter and the adapter whose
         * selection is deleted.
         */
        private final DeleteButtonClickListener owner;
        /**
         * Kept so positiveClick can dismiss the dialog after the delete request.
         */
        private final CommonMDDialog dialog;
        ConfirmDeleteListener(DeleteButtonClickListener owner,CommonMDDialog dialog){
            this.owner = owner;
            this.dialog = dialog;
        }
        @Override
        public void positiveClick() {
            ( (DownHaveVideoPresenter)owner.activity.mPresenter).userDelectVideo(owner.activity.mAdapter.getSelectDown());
            dialog.dismiss();

        }
    }
