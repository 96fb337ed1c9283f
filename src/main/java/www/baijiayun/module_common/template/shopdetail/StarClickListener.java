package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

/**
 * The star adds the item to the favorites or removes it, once the user is logged in.
 */
class StarClickListener implements View.OnClickListener {
    final DetailActivity activity;

    StarClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkLogin()) {
            ((ShopDetailPresenter) activity.mPresenter).changeStar(activity.isStar);
        }
    }
}
