package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

/**
 * Buying alone from the group-buy bar does what the plain buy button does.
 */
class SingleBuyClickListener implements View.OnClickListener {
    final DetailActivity activity;

    SingleBuyClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getBottomBuyTextView().performClick();
    }
}
