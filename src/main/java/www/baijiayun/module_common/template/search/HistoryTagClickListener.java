/*
 * Runs a saved term again when its tag is tapped.
 */
package www.baijiayun.module_common.template.search;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class HistoryTagClickListener implements TagFlowLayout.OnTagClickListener {
    final SearchActivity activity;

    HistoryTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String history = (String) activity.mHistory.get(position);
        // Setting the text fires SearchTextWatcher, which switches the button label to search. The
        // cursor then moves to the end, and handleSearch opens the results layout and refreshes.
        activity.mSearchEdit.setText(history);
        activity.mSearchEdit.setSelection(history.length());
        ((SearchPresenter) activity.mPresenter).handleSearch(history);
        return true;
    }
}
