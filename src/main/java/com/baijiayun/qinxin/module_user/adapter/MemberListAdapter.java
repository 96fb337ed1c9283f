/*
 * Lists VIP tiers, each with a logo loaded through GlideManager, a name and a remark. A tap on the
 * join text travels through MemberViewHolderClickListener, which reads the holder's current
 * position. It then goes to a MemberVipClickListener built for that holder, which looks up the
 * bean and calls the adapter's OnVipClickListener. The outer listener can be set or replaced at
 * any time, because it is read only when a click happens.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;

public class MemberListAdapter extends CommonRecyclerAdapter<VipInfoBean, MemberListAdapter.ViewHolder> {
    /**
     * Package-private so MemberVipClickListener can read it at click time. It may be null, and
     * clicks are then dropped.
     */
    OnVipClickListener mVipClickListener;

    public MemberListAdapter(Context context) {
        super(context);
    }

    public void setVipClickListener(OnVipClickListener vipClickListener) {
        mVipClickListener = vipClickListener;
    }

    /**
     * Non-static so the constructor can pass MemberListAdapter.this to the click listener.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView vipImg;
        TextView vipNameTxt;
        TextView vipDescTxt;
        TextView joinVipTxt;

        public ViewHolder(View itemView, OnClickListener listener) {
            super(itemView);
            vipImg = (ImageView) itemView.findViewById(R.id.vip_img);
            vipNameTxt = (TextView) itemView.findViewById(R.id.vip_name_txt);
            vipDescTxt = (TextView) itemView.findViewById(R.id.vip_desc_txt);
            joinVipTxt = (TextView) itemView.findViewById(R.id.join_vip_txt);
            // Only the join text responds to taps; the rest of the row has no listener here.
            joinVipTxt.setOnClickListener(new MemberViewHolderClickListener(this, MemberListAdapter.this, listener));
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, VipInfoBean bean, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.vipImg, mContext, bean.getVip_logo());
        holder.vipNameTxt.setText(bean.getClassify_name());
        holder.vipDescTxt.setText(bean.getRemark());
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own MemberVipClickListener, wrapping this adapter, as the
        // base-class click callback.
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_member_list, null), new MemberVipClickListener(this));
    }

    /**
     * Receives the bound VipInfoBean and its adapter position when the join text is tapped.
     */
    public interface OnVipClickListener {
        void onVipClick(VipInfoBean vipInfoBean, int position);
    }
}
