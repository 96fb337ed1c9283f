/*
 * Binds each in-person course bean into a card row with cover and teacher avatar images, a title
 * carrying tag icons for the group-buy and coupon flags, the teacher, a schedule-and-sales line,
 * the address and a price area. The price area shows either a free label or a currency symbol with
 * an amount. The amount is the group-buy price when the spell flag is 1 and the unit price
 * otherwise. Holders look up their child views once, so binding only sets content and visibility.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;
import www.baijiayun.module_common.helper.DateRangeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;

public class CourseFaceItemAdapter extends CommonRecyclerAdapter<CourseFaceBean, CourseFaceItemAdapter.MyViewHolder> {


    public CourseFaceItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(MyViewHolder holder, CourseFaceBean item, int position) {
        // Both images load through the shared GlideManager instance with the adapter's context, so
        // a recycled holder gets its cover and avatar replaced on every bind.
        GlideManager.getInstance().setCommonPhoto(holder.faceImg, mContext, item.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(holder.faceHeadImg, mContext, item.getAvatar());

        // The helper gets the raw spell and coupon flags and writes the decorated title straight
        // into faceTitleTxt, so no text is set on that view here.
        TagIconHelper.setTagText(mContext,
                item.getTitle(),
                item.getIs_has_spell(),
                item.getIs_has_coupon(),
                holder.faceTitleTxt);
        holder.faceTeacherTxt.setText(item.getTeacher());
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_play));
        // The end date and the sales count are turned into strings before formatting, while the
        // start date is passed as the bean returns it.
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc, DateRangeFormatter.formatDateRange(item.getStart_play_date(), String.valueOf(item.getEnd_play_date())), String.valueOf(item.getSales_num())));
        holder.faceAddressTxt.setText(item.getAddress());
        // Only an exact price of 0 shows the free label. Any other value, even when a group-buy
        // price exists, shows the symbol and an amount.
        if (item.getPrice() == 0) {
            holder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            holder.facePriceSymbolTxt.setVisibility(View.GONE);
            holder.facePriceTxt.setVisibility(View.GONE);
        } else {
            holder.facePriceFreeTxt.setVisibility(View.GONE);
            holder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            holder.facePriceTxt.setVisibility(View.VISIBLE);
            // Only the value 1 selects the group-buy price. For example, price 5000 with spell
            // flag 0 or 2 displays getCommonPrice(5000).
            if (item.getIs_has_spell() == 1) {
                //拼团
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(item.getSpell_price()));
            } else {
                //面授单价
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(item.getPrice()));
            }
        }

    }

    @Override
    protected MyViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.main_recycler_item_face, null));
    }


    /**
     * Caches the card's child views so that binding does no repeated findViewById lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView faceImg, faceHeadImg;
        TextView faceTitleTxt, faceTeacherTxt, faceAddressTxt, faceDescTxt, facePriceTxt, facePriceSymbolTxt, facePriceFreeTxt;

        public MyViewHolder(View itemView) {
            super(itemView);
            faceImg = itemView.findViewById(R.id.face_img);
            faceHeadImg = itemView.findViewById(R.id.face_head_img);
            faceTitleTxt = itemView.findViewById(R.id.face_title_txt);
            faceTeacherTxt = itemView.findViewById(R.id.face_teacher_txt);
            faceAddressTxt = itemView.findViewById(R.id.face_address_txt);
            faceDescTxt = itemView.findViewById(R.id.face_desc_txt);
            facePriceTxt = itemView.findViewById(R.id.face_price_txt);
            facePriceSymbolTxt = itemView.findViewById(R.id.face_price_symbol_txt);
            facePriceFreeTxt = itemView.findViewById(R.id.face_price_free_txt);
        }
    }

}
