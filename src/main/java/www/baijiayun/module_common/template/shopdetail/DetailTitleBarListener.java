package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * The back button of the title bar (action 2) leaves through finishView.
 */
class DetailTitleBarListener implements TopBarView.OnTitleBarListener {
    final DetailActivity activity;

    DetailTitleBarListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finishView();
        }
    }
}
