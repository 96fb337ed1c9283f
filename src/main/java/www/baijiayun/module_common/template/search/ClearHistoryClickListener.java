package www.baijiayun.module_common.template.search;

import android.view.View;

import com.baijiayun.basic.utils.SharedPrefsUtil;

class ClearHistoryClickListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Empties the shared history list and redraws the tags. It then clears the stored entry named
     * by getSPName() in the file getSPFileName(), where saveSearchString keeps it.
     */
    @Override
    public void onClick(View view) {
        activity.mHistory.clear();
        activity.mHistoryAdapter.notifyDataChanged();
        SharedPrefsUtil.putValue(activity, activity.getSPFileName(), activity.getSPName(), "");
    }
}
