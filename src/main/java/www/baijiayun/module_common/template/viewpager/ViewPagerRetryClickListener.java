package www.baijiayun.module_common.template.viewpager;

import android.view.View;

/**
 * Retry from the empty, error or no-network state loads the categories again.
 */
class ViewPagerRetryClickListener implements View.OnClickListener {
    final ViewPagerActivity activity;

    ViewPagerRetryClickListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((ViewPagerPresenter) activity.mPresenter).getClassify();
    }
}
