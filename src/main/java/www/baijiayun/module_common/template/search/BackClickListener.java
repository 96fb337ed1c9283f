/*
 * Forwards a click on back_img to onBackPressed, so it takes the same presenter path as the
 * hardware back key.
 */
package www.baijiayun.module_common.template.search;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SearchActivity activity;

    BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
