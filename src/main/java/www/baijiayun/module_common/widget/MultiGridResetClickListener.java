/*
 * On click it asks the renderer set through MultiGridView.adapter to reset; before any renderer is
 * set, clicks do nothing.
 */
package www.baijiayun.module_common.widget;

import android.view.View;

/**
 * Clears every group's choice.
 */
class MultiGridResetClickListener implements View.OnClickListener {
    final MultiGridView view;

    MultiGridResetClickListener(MultiGridView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.renderer != null) {
            view.renderer.resetSelection();
        }
    }
}
