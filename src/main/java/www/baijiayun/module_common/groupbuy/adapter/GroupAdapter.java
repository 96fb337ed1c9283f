/*
 * Binds each GroupItemBean to a GroupItemView built in code rather than inflated, stamping the
 * current time into its countdown and handing it the shared join listener.
 */
package www.baijiayun.module_common.groupbuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

import www.baijiayun.module_common.groupbuy.bean.GroupItemBean;
import www.baijiayun.module_common.groupbuy.widget.GroupItemView;

public class GroupAdapter extends CommonRecyclerAdapter<GroupItemBean, GroupAdapter.ViewHolder> {

    /**
     * Stays null until setJoinGroupListener is called; rows bound earlier keep whatever listener
     * they got at bind time.
     */
    private GroupItemView.OnJoinGroupListener joinGroupListener = null;

    public GroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(GroupAdapter.ViewHolder holder, GroupItemBean model, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates GroupItemView rows.
        GroupItemView itemView = (GroupItemView) holder.itemView;
        itemView.bindGroupItem(model);
        // The countdown is computed from the moment of binding, in milliseconds.
        itemView.updateCountdown(System.currentTimeMillis());
        itemView.setOnJoinGroupListener(joinGroupListener);
    }

    public void setJoinGroupListener(GroupItemView.OnJoinGroupListener joinGroupListener) {
        this.joinGroupListener = joinGroupListener;
    }

    @Override
    protected GroupAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new GroupAdapter.ViewHolder(new GroupItemView(mContext));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Full width and content height, since a view built in code has no layout params of
            // its own.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }
}
