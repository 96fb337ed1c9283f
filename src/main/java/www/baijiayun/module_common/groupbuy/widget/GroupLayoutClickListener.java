/*
 * Forwards a tap on the layout's description row to its group-buy click listener, passing the
 * bound group buy; it does nothing until both a listener and a bean are set.
 */
package www.baijiayun.module_common.groupbuy.widget;

import android.view.View;

class GroupLayoutClickListener implements View.OnClickListener {
    final GroupLayoutView layout;
    GroupLayoutClickListener(GroupLayoutView groupLayoutView) {
        this.layout = groupLayoutView;
    }

    @Override
    public void onClick(View v) {
        if (layout.groupBuyClickListener != null && layout.groupBuy != null) {
            layout.groupBuyClickListener.onGroupBuyClick(layout.groupBuy);
        }
    }
}
