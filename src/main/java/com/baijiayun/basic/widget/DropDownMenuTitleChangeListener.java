/*
 * Forwards each title change reported by a MenuAdapter to the DropDownMenu, which sets the
 * indicator text at the same item index.
 */
package com.baijiayun.basic.widget;

import com.baijiayun.basic.adapter.MenuAdapter;

class DropDownMenuTitleChangeListener implements MenuAdapter.OnTitleChangeListener {
    final DropDownMenu menu;

    DropDownMenuTitleChangeListener(DropDownMenu menu) {
        super();
        this.menu = menu;
    }

    public void onTitleChanged(int itemIndex, String newTitle) {
        menu.setPositionIndicatorText(itemIndex, newTitle);
    }
}
