/*
 * When the field gains focus while mSearchTxt is hidden, as searchFinish leaves it, the presenter
 * shows the button again if the results layout is showing.
 */
package www.baijiayun.module_common.template.search;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b && activity.mSearchTxt.getVisibility() == View.GONE) {
            ((SearchPresenter) activity.mPresenter).handleSearchEtClick();
        }
    }
}
