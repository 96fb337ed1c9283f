/*
 * Passes a tapped result row's position and data item to the subclass's onListItemClick.
 */
package www.baijiayun.module_common.template.search;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class ItemClickListener extends CommonRecyclerAdapter.OnItemClickListener {
    final SearchActivity activity;

    ItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View target, Object data) {
        activity.onListItemClick(position, data);
    }
}
