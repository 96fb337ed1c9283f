/*
 * Handles the confirm button of the clear-cache dialog: it clears the Glide cache through the
 * application context, reads the cache size again, shows it in the activity's cacheSize view, then
 * dismisses the dialog.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.glide.cache.GlideCatchUtil;

class CacheClearDialogListener implements CommonMDDialog.OnPositiveClickListener {
  final ClearCacheClickListener cacheActivity;
  final CommonMDDialog dialog;

  CacheClearDialogListener(ClearCacheClickListener cacheActivity, CommonMDDialog dialog) {
    this.cacheActivity = cacheActivity;
    this.dialog = dialog;
  }

  @Override
  public void positiveClick() {
    GlideManager.getInstance().clearCache(cacheActivity.activity.getApplicationContext());
    // Read after the clear, so the label shows the size that remains.
    String size = GlideCatchUtil.getInstance(cacheActivity.activity).getCacheSize();
    cacheActivity.activity.cacheSize.setText(size);
    dialog.dismiss();
  }
}
