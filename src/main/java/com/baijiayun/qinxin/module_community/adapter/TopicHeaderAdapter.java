/*
 * Builds a hot-topics list in a single RecyclerView. Position 0 is a header with a horizontal
 * strip of hot groups and a "more" control; later positions are hot topics, or one full-size empty
 * view when there are none. Topic rows are created and bound by delegating to an internal
 * TopicItemAdapter, which setData and addAll keep in step with detailBean's topic list. The group
 * strip gets its own GroupHeaderAdapter when the header holder is created, and only then does it
 * receive groupListener, so that listener has to be set before the header is created. Clicks on
 * the more control and on topics go through forwarder classes that hold this adapter.
 */
package com.baijiayun.qinxin.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TopicHeaderAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mInflater;
    private TopicHotBean detailBean;
    private final Context mContext;

    /**
     * View types: 0 for the group header, 1 for a topic row, 2 for the empty placeholder.
     */
    private static final int TYPE_HEADER = 0X0000;
    private static final int TYPE_ITEM = 0X0001;
    private static final int TYPE_EMPTY = 0X0002;

    /**
     * Null until the header holder is created; RecyclerView always creates a holder before binding
     * it, so position 0 always finds it set.
     */
    private GroupHeaderAdapter adapter;
    /**
     * The last hot-group list handed to the strip, compared by reference rather than by content.
     */
    private List<GroupInfoBean> boundGroups;
    /**
     * Within this class it is only used to create, fill and bind topic holders and to carry the
     * topic click forwarder.
     */
    TopicItemAdapter itemAdapter;
    private CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> groupListener;
    View.OnClickListener moreClickListener;

    public TopicHeaderAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        itemAdapter = new TopicAdapter(mContext);
    }

    /**
     * Requires setData to have run first, since detailBean is used without a null check. The row
     * count is taken before the list changes so that inserted rows start there.
     */
    public void addAll(List<TopicInfoBean> topicInfoBeans, boolean isReset) {
        int position = getItemCount();
        boolean wasEmpty = detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0;
        if (detailBean.getHotTopic() == null) {
            detailBean.setHotTopic(new ArrayList<>());
        }
        if (isReset) {
            detailBean.getHotTopic().clear();
        }
        detailBean.getHotTopic().addAll(topicInfoBeans);
        // The item adapter gets the same items and reset flag, so its topic index always equals
        // the row minus one.
        itemAdapter.addAll(topicInfoBeans,isReset);
        // When the list was empty, the count included the empty-view row. A range insert would
        // then be wrong, so everything is refreshed. Example: with 3 topics there are 4 rows, and
        // adding 2 inserts rows 4 and 5.
        if (isReset || wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, topicInfoBeans.size());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header plus one row per topic, so 3 topics give 4 rows. A null or empty topic
        // list still yields 2 rows, the second for the empty view.
        return detailBean == null ? 0 :
                (1 + (detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0 ? 1 :
                        detailBean.getHotTopic().size()));
    }

    @Override
    public int getItemViewType(int position) {
        // With topics, every row after the header is TYPE_ITEM; with none, row 1 is the TYPE_EMPTY
        // placeholder.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return (detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0) ?
                    TYPE_EMPTY :
                    TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            List<GroupInfoBean> beans = detailBean.getHotGroup();
            if (beans == null || beans.size() == 0) {
                ((HotGroupHolder) holder).recyclerView.setVisibility(View.GONE);
            } else {
                ((HotGroupHolder) holder).recyclerView.setVisibility(View.VISIBLE);
                // Groups are fed to the inner adapter while it is empty. A later rebind with a
                // different hot-group list replaces the strip's groups with the new ones.
                if (adapter.getItemCount() == 0 || beans != boundGroups) {
                    // Recording the list makes later rebinds with the same list skip refilling the
                    // strip.
                    boundGroups = beans;
                    adapter.addAll(beans, true);
                }
            }
        } else {
            // The empty-view row has nothing to bind, so it returns early.
            List<TopicInfoBean> infoBeans = detailBean.getHotTopic();
            if (infoBeans == null || infoBeans.size() == 0) {
                return;
            }
            TopicItemAdapter.ViewHolder holder1 = (TopicItemAdapter.ViewHolder) holder;
            // Row 1 maps to topic index 0.
            itemAdapter.onBindViewHolder(holder1, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            HotGroupHolder holder = new HotGroupHolder(mInflater.inflate(R.layout.community_layout_hot_top_group,
                    null), new TopicMoreClickForwarder(this));
            // Set once per header holder: a horizontal strip with a 10dp divider between groups.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.addItemDecoration(new CommonLineDividerDecoration(mContext, LinearLayoutManager.HORIZONTAL, false).setLineWidthDp(10));
            // Each new header holder replaces the strip adapter; because the fresh adapter is
            // empty, the next bind refills it even when boundGroups still matches.
            adapter = new GroupHeaderAdapter(mContext);
            holder.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(groupListener);
            return holder;
        } else {
            // Checks the data rather than viewType; both agree because getItemViewType derives the
            // type from the same condition.
            if (detailBean.getHotTopic() == null || detailBean.getHotTopic().size() == 0){
                RecyclerView.ViewHolder emptyHolder =  new EmptyViewHolder(mInflater.inflate(R.layout.custom_empty_view,
                        null));
                return emptyHolder;
            }
            // Topic holders are built by the item adapter, so their layout and holder class come
            // from TopicItemAdapter.
            return itemAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * data must be non-null. The item adapter is reset to the new topics before the full refresh
     * so that bound rows read matching items.
     */
    public void setData(TopicHotBean data) {
        detailBean = data;
        itemAdapter.addAll(detailBean.getHotTopic(), true);
        notifyDataSetChanged();
    }

    public void setOnGroupClickListener(CommonRecyclerAdapter.OnItemClickListener<GroupInfoBean> listener) {
        groupListener = listener;
    }

    public void setOnMoreGroupClickListener(View.OnClickListener listener) {
        moreClickListener = listener;
    }



    public void setOnTopicClickListener(CommonRecyclerAdapter.OnItemClickListener<TopicInfoBean> listener) {
        // The listener is wrapped in a forwarder that also holds this adapter, instead of being
        // given to the item adapter directly.
        itemAdapter.setOnItemClickListener(new TopicItemClickForwarder(this, listener));
    }

    private static class HotGroupHolder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        RecyclerView recyclerView;

        public HotGroupHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.ll_group_more);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            moreLayout.setOnClickListener(listener);
        }
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ImageView groupIv;
        TextView groupTv;

        public GroupViewHolder(View itemView) {
            super(itemView);
            groupIv = (ImageView) itemView.findViewById(R.id.iv_group);
            groupTv = (TextView) itemView.findViewById(R.id.tv_group);
        }
    }

    /**
     * Feeds the horizontal group strip, one cell per group with its image and name.
     */
    public static class GroupHeaderAdapter extends CommonRecyclerAdapter<GroupInfoBean, GroupViewHolder> {
        public GroupHeaderAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(GroupViewHolder holder, GroupInfoBean item, int position) {
            GlideManager.getInstance().setCommonPhoto(holder.groupIv, mContext, item.getImg());
            holder.groupTv.setText(item.getName());
        }

        @Override
        protected GroupViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new GroupViewHolder(mInflater.inflate(R.layout.community_recycler_item_group_header, null));
        }
    }

    public static class ItemAdapter extends TopicItemAdapter{

        public ItemAdapter(Context context) {
            super(context);
        }

    }

    public static class TopicAdapter extends TopicItemAdapter{

        public TopicAdapter(Context context) {
            super(context);
            // Replaces the inherited onClickListener with a TopicAdapterClickForwarder bound to
            // this adapter.
            onClickListener = new TopicAdapterClickForwarder(this);
        }
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder{
        public EmptyViewHolder(View itemView) {
            super(itemView);
            // Match-parent in both directions lets the empty view fill the list area below the
            // header.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
