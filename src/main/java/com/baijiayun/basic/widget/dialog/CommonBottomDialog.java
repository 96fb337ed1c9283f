/*
 * Builds a bottom sheet whose choice rows are rebuilt from a list each time setContents runs,
 * under one cancel row wired in the constructor. A tap on a choice goes straight to
 * OnItemClickListener with the row's index and text, read from the dialog's own copy of the list.
 * The cancel row goes through Dialog.cancel, so it, back and outside taps all reach the one
 * platform cancel listener set in the constructor, which forwards to onCancelListener. Listeners
 * are read at tap time, so they may be set before or after the rows.
 */
package com.baijiayun.basic.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of text choices with a cancel row under them. A tap on a choice reports it (the
 * listener dismisses the sheet when it wants); the cancel row, back and a tap outside cancel the
 * sheet and report it to the OnCancelListener.
 */
public class CommonBottomDialog extends BaseBottomDialog {

    private final LinearLayout itemsLayout;
    /**
     * The dialog's own copy of the choices; click handlers read from it, so later changes to the
     * caller's list do not change what is reported.
     */
    private final List<String> contents = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnCancelListener onCancelListener;

    public CommonBottomDialog(Context context) {
        super(context);
        setContentView(R.layout.basic_widget_dialog_bottom);
        itemsLayout = (LinearLayout) findViewById(R.id.basic_widget_bottom_items);
        findViewById(R.id.basic_widget_bottom_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // The super call goes to the platform method, since the setter below takes a different
        // listener type; this one forwarder reads onCancelListener at cancel time.
        super.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onCancelListener != null) {
                    onCancelListener.onCancelClick();
                }
            }
        });
    }

    public CommonBottomDialog setContents(List<String> contents) {
        this.contents.clear();
        if (contents != null) {
            this.contents.addAll(contents);
        }
        // Old rows are removed so each call replaces the rows rather than appending; a null or
        // empty list leaves only the cancel row.
        itemsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < this.contents.size(); i++) {
            // Dividers go only between rows, so three choices give row, line, row, line, row.
            if (i > 0) {
                inflater.inflate(R.layout.basic_widget_line, itemsLayout, true);
            }
            TextView item = (TextView) inflater.inflate(R.layout.basic_widget_item_bottom_text, itemsLayout, false);
            item.setText(this.contents.get(i));
            // The captured index stays right because any later setContents rebuilds every row and
            // its listener.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v, CommonBottomDialog.this.contents.get(position));
                    }
                }
            });
            itemsLayout.addView(item);
        }
        return this;
    }

    public CommonBottomDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public CommonBottomDialog setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, String item);
    }

    public interface OnCancelListener {
        void onCancelClick();
    }
}
