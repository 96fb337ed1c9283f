/*
 * A retry click on the status view calls initData(), which reloads the list from page 1 using the
 * fragment's current type.
 */
package www.baijiayun.module_common.template.multirefresh;

import android.view.View;

class RefreshRetryListener implements View.OnClickListener {
    final MultiRefreshFragment fragment;

    RefreshRetryListener(MultiRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initData();
    }
}
