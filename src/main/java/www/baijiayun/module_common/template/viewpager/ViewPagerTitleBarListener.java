package www.baijiayun.module_common.template.viewpager;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * The back button of the title bar (action 2) closes the screen.
 */
class ViewPagerTitleBarListener implements TopBarView.OnTitleBarListener {
    final ViewPagerActivity activity;

    ViewPagerTitleBarListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
    }
}
