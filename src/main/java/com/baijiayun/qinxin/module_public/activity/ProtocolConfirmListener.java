/*
 * Confirms the agreement only when the dialog's checkbox is ticked. If it is unticked, a hint
 * toast is shown; if ticked, the presenter is asked to make the user a promoter.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;
import android.widget.CheckBox;

import com.baijiayun.qinxin.module_public.R;

class ProtocolConfirmListener implements View.OnClickListener {

    final CheckBox checkBox;
    final PromotionActivity activity;

    ProtocolConfirmListener(PromotionActivity activity, CheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (!checkBox.isChecked()) {
            activity.showToastMsg(R.string.public_check_protocol_tip);
        } else {
            activity.mPresenter.becomePromoter();
        }
    }
}
