/*
 * When the filter popup closes, resets the host activity window's alpha to 1.0, by reading its
 * layout attributes, changing them and writing them back.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.baijiayun.qinxin.module_main.utils.Utils;

class FilterDismissListener implements PopupWindow.OnDismissListener {
    final FilterPopupWindow filterWindow;

    FilterDismissListener(FilterPopupWindow filterWindow) {
        this.filterWindow = filterWindow;
    }

    public void onDismiss() {
        WindowManager.LayoutParams lp = Utils.getActivity(this.filterWindow.mContentView).getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The changed alpha takes effect only once the attributes are passed back through
        // setAttributes.
        Utils.getActivity(this.filterWindow.mContentView).getWindow().setAttributes(lp);
    }
}
