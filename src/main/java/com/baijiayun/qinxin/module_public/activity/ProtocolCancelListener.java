/*
 * Cancelling the agreement dismisses the dialog first, then finishes the promotion screen without
 * accepting the agreement.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

class ProtocolCancelListener implements View.OnClickListener {

    final PromotionActivity activity;

    ProtocolCancelListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commonDialog.dismiss();
        activity.finish();
    }
}
