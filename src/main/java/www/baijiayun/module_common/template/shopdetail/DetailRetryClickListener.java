package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

/**
 * Retry from the empty, error or no-network state loads the screen again.
 */
class DetailRetryClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailRetryClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reload();
    }
}
