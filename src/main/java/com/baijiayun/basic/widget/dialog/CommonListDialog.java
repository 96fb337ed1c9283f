/*
 * Wires only the cancel row: its tap calls Dialog.cancel, so it acts like the back key and fires
 * any platform cancel listener set on the dialog.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;

import com.baijiayun.basic.R;

/**
 * Bottom sheet holding a list (basic_widget_list) over a cancel row.
 */
public class CommonListDialog extends BaseBottomDialog {

    public CommonListDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_widget_dialog_list);
        findViewById(R.id.basic_widget_list_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                cancel();
            }
        });
    }
}
