package www.baijiayun.module_common.template.shopdetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.widget.dialog.CommonDialog;

import www.baijiayun.module_common.groupbuy.adapter.GroupAdapter;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.widget.GroupLayoutView;

/**
 * A tap on the group panel's description lists every open group of the group buy in a dialog,
 * each with its countdown and a join button.
 */
class GroupBuyClickListener implements GroupLayoutView.OnGroupBuyClickListener {
    final DetailActivity activity;

    GroupBuyClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupBuyClick(GroupBuyBean groupBuy) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        GroupAdapter adapter = new GroupAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.addAll(groupBuy.getGroupList());
        CommonDialog dialog = new CommonDialog(activity);
        adapter.setJoinGroupListener(new GroupListJoinListener(activity, dialog));
        dialog.setCustomView(recyclerView).setMaxHeightScale(0.6f).setWidthScale(0.85f);
        dialog.show();
    }
}
