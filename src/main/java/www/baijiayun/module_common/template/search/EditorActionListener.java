/*
 * Starts a search when the keyboard's search action fires, using the trimmed field text.
 */
package www.baijiayun.module_common.template.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    EditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            String trim = activity.mSearchEdit.getText().toString().trim();
            // Blank input only shows a toast, but still returns true so the action counts as
            // handled.
            if (TextUtils.isEmpty(trim)) {
                activity.showToastMsg("请输入要搜索的关键字");
                return true;
            }
            activity.hintKeyBoard();
            ((SearchPresenter) activity.mPresenter).handleSearch(trim);
            return true;
        }
        // Any other action returns false and is left to the default handling.
        return false;
    }
}
