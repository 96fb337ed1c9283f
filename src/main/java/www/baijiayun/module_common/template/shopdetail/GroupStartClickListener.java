package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

/**
 * Starting a new group: joining with group id 0.
 */
class GroupStartClickListener implements View.OnClickListener {
    final DetailActivity activity;

    GroupStartClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.joinGroup(0);
    }
}
