/*
 * Builds the panel in code: inflates its layout, puts the grid on three columns and wires reset
 * and confirm to listeners that keep a reference to this view. The renderer and confirm listener
 * are package-private fields that those listeners read at click time. They can therefore be set
 * after construction, in either order, through the chainable adapter and onConfirmListener.
 */
package www.baijiayun.module_common.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.baijiayun.module_common.R;

/**
 * A filter panel: the groups of a FilterGroupRenderer in a three-column grid, a reset button that
 * clears every group's choice, and a confirm button that reports the chosen ids.
 */
public class MultiGridView extends LinearLayout {

    private final RecyclerView mRecyclerView;
    /**
     * Null until adapter is called; both button listeners skip their work while it is null.
     */
    FilterGroupRenderer renderer;
    /**
     * Null until onConfirmListener is called; confirm does nothing until both this and the
     * renderer are set.
     */
    OnConfirmListener confirmListener;

    public MultiGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.common_layout_multi_grid, this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        TextView resetTxt = findViewById(R.id.tv_reset);
        TextView confirmTxt = findViewById(R.id.tv_confirm);
        resetTxt.setOnClickListener(new MultiGridResetClickListener(this));
        confirmTxt.setOnClickListener(new MultiGridConfirmClickListener(this));
    }

    public MultiGridView adapter(FilterGroupRenderer renderer) {
        this.renderer = renderer;
        mRecyclerView.setAdapter(renderer);
        return this;
    }

    public MultiGridView onConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public interface OnConfirmListener {
        /**
         * Gets one id per group in group order, with 0 for a group that has no choice.
         */
        void onConfirm(List<Integer> selectedData);
    }
}
