/*
 * Shows a confirmation dialog when the delete button is clicked. Deletion happens only through
 * ConfirmDeleteListener on the positive button, and no listener is set for the negative button
 * here.
 */
package com.baijiayun.qinxin.module_down.ui;

import android.view.View;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_down.R;

/**
 * 删除按钮
 */

class DeleteButtonClickListener implements View.OnClickListener{
    /**
     * Package-visible so ConfirmDeleteListener can reach the activity's presenter and adapter
     * through its owner.
     */
    final DownHaveVideoActivity activity;
    DeleteButtonClickListener(DownHaveVideoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
         // A new dialog is built on each click and passed into its own positive listener, so that
         // listener can dismiss it.
         CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(activity);
                dialog.setTitleTxt(R.string.down_message)
                        .setContentTxt(R.string.down_agin_delect)
                        .setNegativeTxt(R.string.down_cancel)
                        .setPositiveTxt(R.string.down_ok)
                        .setOnPositiveClickListener(new ConfirmDeleteListener(DeleteButtonClickListener.this,dialog))
                        .show();

    }



}
