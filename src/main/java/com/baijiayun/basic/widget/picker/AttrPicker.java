/*
 * Builds one NumberPicker in code and adds it to the shared picker layout, filling it once in the
 * constructor with each item's String.valueOf text, starting at the first item. The wheel index
 * equals the item index in the dialog's own copy of the list, which confirm uses to look up the
 * picked item. The static fill helper is also used by BJYDatePicker to refill its year, month and
 * day wheels.
 */
package com.baijiayun.basic.widget.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one wheel over the given items, each shown by its toString(). Confirm reports
 * the item on the wheel and closes the sheet; cancel closes it.
 */
public class AttrPicker<T> extends BaseBottomDialog {

    private final List<T> items = new ArrayList<>();
    private final NumberPicker picker;
    private OnItemPickListener<T> onItemPickListener;

    public AttrPicker(Activity activity, List<T> items) {
        super(activity);
        setContentView(R.layout.basic_widget_picker);
        if (items != null) {
            this.items.addAll(items);
        }
        LinearLayout container = (LinearLayout) findViewById(R.id.basic_widget_picker_container);
        picker = new NumberPicker(activity);
        // Keeps the wheel's text field from taking focus, so no keyboard opens and values are
        // chosen only by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        container.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // String.valueOf shows a null item as "null" instead of throwing.
        String[] values = new String[this.items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(this.items.get(i));
        }
        fill(picker, values, 0);
        findViewById(R.id.basic_widget_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.basic_widget_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int index = picker.getValue();
                // With no items the wheel shows one blank row at index 0; this bound check keeps
                // that row from being reported.
                if (onItemPickListener != null && index < AttrPicker.this.items.size()) {
                    onItemPickListener.onItemPicked(index, AttrPicker.this.items.get(index));
                }
            }
        });
    }

    /**
     * Puts values on the wheel and turns it to selected. An empty array shows one blank row.
     */
    static void fill(NumberPicker picker, String[] values, int selected) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        // Displayed values are cleared before the range changes, so the new range never meets the
        // old, possibly shorter, array midway.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        // Clamps selected into the range, e.g. selected 7 with three values gives 2, and -1 gives
        // 0.
        picker.setValue(Math.max(0, Math.min(shown.length - 1, selected)));
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
