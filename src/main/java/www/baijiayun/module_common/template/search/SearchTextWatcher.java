/*
 * Keeps showCancel and the button label in step with the search field.
 */
package www.baijiayun.module_common.template.search;

import android.text.Editable;
import android.text.TextWatcher;

import www.baijiayun.module_common.R;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // Whitespace-only text counts as empty, so two typed spaces keep the cancel label and a
        // tap still closes the screen. One visible character switches the label to search.
        activity.showCancel = s.trim().length() == 0;
        activity.mSearchTxt.setText(activity.getString(activity.showCancel ? R.string.common_cancel : R.string.common_search));
    }
}
