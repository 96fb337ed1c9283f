package www.baijiayun.module_common.widget;

import android.view.View;

/**
 * Reports the ids of the chosen options to the confirm listener.
 */
class MultiGridConfirmClickListener implements View.OnClickListener {
    final MultiGridView view;

    MultiGridConfirmClickListener(MultiGridView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.renderer != null && view.confirmListener != null) {
            view.confirmListener.onConfirm(view.renderer.getSelectedIds());
        }
    }
}
