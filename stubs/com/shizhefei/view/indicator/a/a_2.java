// Stand-in for ViewPagerIndicator (com.shizhefei:ViewPagerIndicator): obfuscated name of
// transition.OnTransitionTextListener, which colours each tab's text: a(tabItemView, position) =
// getTextView (the caller's), a(selectColor, unSelectColor) = setColor. setSelected(..) (own
// name) is how ScrollIndicatorView has a tab coloured.
package com.shizhefei.view.indicator.a;

import android.view.View;
import android.widget.TextView;

public abstract class a_2 {

    private int selectColor;
    private int unSelectColor;

    public abstract TextView a(View tabItemView, int position);

    public a_2 a(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public void setSelected(View tabItemView, int position, boolean selected) {
        TextView textView = a(tabItemView, position);
        if (textView != null) {
            textView.setTextColor(selected ? selectColor : unSelectColor);
        }
    }
}
