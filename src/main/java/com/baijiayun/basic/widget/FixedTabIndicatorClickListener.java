/*
 * Routes a click on a tab view to FixedTabIndicator.switchTab, passing the clicked view's id as
 * the tab to switch to.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class FixedTabIndicatorClickListener implements View.OnClickListener {
    final FixedTabIndicator indicator;

    FixedTabIndicatorClickListener(FixedTabIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    public void onClick(View v) {
        indicator.switchTab(v.getId());
    }
}
