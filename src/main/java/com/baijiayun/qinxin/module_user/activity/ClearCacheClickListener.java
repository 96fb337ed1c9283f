/*
 * Asks for confirmation before clearing the local cache on the settings screen; the clearing
 * itself is left to CacheClearDialogListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_user.R;

class ClearCacheClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    ClearCacheClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {

        CommonMDDialog mSureDialog = BJYDialogFactory.buildMDDialog(activity);
        // The dialog is handed to its own positive-click listener together with this object, so
        // that listener can reach both the dialog and SettingsActivity.
        mSureDialog.setTitleTxt(R.string.common_tip)
                .setContentTxt("确定清除本地缓存?")
                .setNegativeTxt(R.string.common_cancel)
                .setPositiveTxt(R.string.common_confirm)
                .setOnPositiveClickListener(new CacheClearDialogListener(this, mSureDialog))
                .show();
    }
}
