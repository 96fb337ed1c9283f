package com.baijiayun.basic.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.baijiayun.basic.R;

/**
 * Small dark box with a spinner and "loading" under it. A tap outside does not close it; back
 * does.
 */
public class IosLoadingDialog extends Dialog {

    public IosLoadingDialog(Context context) {
        super(context, R.style.BasicWidgetLoadingDialog);
        setContentView(R.layout.basic_widget_dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
