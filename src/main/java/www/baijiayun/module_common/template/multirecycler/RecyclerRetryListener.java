/*
 * A retry click on the status view calls the fragment's initData(), so the subclass reloads using
 * its current mType.
 */
package www.baijiayun.module_common.template.multirecycler;

import android.view.View;

class RecyclerRetryListener implements View.OnClickListener {
    final MultiRecyclerFragment fragment;

    RecyclerRetryListener(MultiRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initData();
    }
}
