/*
 * Passes a tapped option row to the adapter.
 */
package www.baijiayun.module_common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A tap on an option chooses it in its group.
 */
class AttributeClickListener implements View.OnClickListener {
    final MultiAttributesAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AttributeClickListener(MultiAttributesAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, not at bind time, because the row may have moved since; NO_POSITION,
        // as while a change is pending, means the tap is ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.onAttributeClick(position);
        }
    }
}
