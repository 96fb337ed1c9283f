/*
 * Builds one tag view per saved search term for the history flow layout.
 */
package www.baijiayun.module_common.template.search;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import www.baijiayun.module_common.R;

class HistoryTagAdapter extends TagAdapter<String> {
    final SearchActivity activity;

    HistoryTagAdapter(SearchActivity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String data) {
        View view = View.inflate(activity, R.layout.common_item_search_history, null);
        TextView txt = (TextView) view.findViewById(R.id.history_txt);
        // Reads activity.mHistory rather than data. processLogic builds this adapter over that
        // same list, so both give the same term, and edits to the list appear after
        // notifyDataChanged.
        String history = (String) activity.mHistory.get(position);
        txt.setText(history);
        return view;
    }
}
