/*
 * Handles taps on the button beside the search field, which SearchTextWatcher labels cancel or
 * search.
 */
package www.baijiayun.module_common.template.search;

import android.text.TextUtils;
import android.view.View;

class SearchTextClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchTextClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With a blank field the tap closes the screen. Otherwise the trimmed term is checked
        // again and searched after the keyboard is hidden.
        if (activity.showCancel) {
            activity.finish();
        } else {
            String trim = activity.mSearchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                activity.showToastMsg("请输入要搜索的关键字");
                return;
            }
            activity.hintKeyBoard();
            ((SearchPresenter) activity.mPresenter).handleSearchClick(trim);
        }
    }
}
