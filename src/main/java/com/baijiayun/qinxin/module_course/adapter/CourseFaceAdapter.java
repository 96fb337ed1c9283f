/*
 * Draws CourseFaceBean cards. Cover and avatar are loaded through GlideManager, the title gets tag
 * icons from the spell and coupon flags, and the card also shows teacher, address, a date range
 * with sales count, and a price. A price of 0 shows the free label. Otherwise the symbol and
 * amount are shown, using the spell price when is_has_spell is 1.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;

import www.baijiayun.module_common.helper.DateRangeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;

public class CourseFaceAdapter extends CommonRecyclerAdapter<CourseFaceBean, CourseFaceAdapter.ViewHolder> {
    public CourseFaceAdapter(Context context) {
        super(context);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView faceImg;
        ImageView faceHeadImg;
        TextView faceTitleTxt;
        TextView faceTeacherTxt;
        TextView faceAddressTxt;
        TextView faceDescTxt;
        TextView facePriceSymbolTxt;
        TextView facePriceTxt;
        TextView facePriceFreeTxt;


        public ViewHolder(View itemView) {
            super(itemView);
            faceImg = (ImageView) itemView.findViewById(R.id.face_img);
            faceHeadImg = (ImageView) itemView.findViewById(R.id.face_head_img);
            faceTitleTxt = (TextView) itemView.findViewById(R.id.face_title_txt);
            faceTeacherTxt = (TextView) itemView.findViewById(R.id.face_teacher_txt);
            faceAddressTxt = (TextView) itemView.findViewById(R.id.face_address_txt);
            faceDescTxt = (TextView) itemView.findViewById(R.id.face_desc_txt);
            facePriceSymbolTxt = (TextView) itemView.findViewById(R.id.face_price_symbol_txt);
            facePriceTxt = (TextView) itemView.findViewById(R.id.face_price_txt);
            facePriceFreeTxt = (TextView) itemView.findViewById(R.id.face_price_free_txt);
        }
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseFaceBean item, int position) {
        //加载图片
        GlideManager.getInstance().setCommonPhoto(holder.faceImg, mContext, item.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(holder.faceHeadImg, mContext, item.getAvatar());
        // TagIconHelper gets the title together with the spell and coupon flags and writes the
        // result into the title view.
        TagIconHelper.setTagText(mContext,item.getTitle(),item.getIs_has_spell(),item.getIs_has_coupon(),holder.faceTitleTxt);

        holder.faceTeacherTxt.setText(item.getTeacher());
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_play));
        // Fills common_face_desc with the start and end play dates, joined by DateRangeFormatter,
        // and the sales count as text. The end date goes through String.valueOf first.
        holder.faceDescTxt.setText(mContext.getString(R.string.common_face_desc, DateRangeFormatter.formatDateRange(item.getStart_play_date(),String.valueOf(item.getEnd_play_date())),String.valueOf(item.getSales_num())));
        holder.faceAddressTxt.setText(item.getAddress());
        // The free test reads only getPrice, so an item whose price is 0 shows the free label even
        // when it has a spell price. Both branches set all three price views because holders are
        // recycled.
        if (item.getPrice()==0){
            holder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            holder.facePriceSymbolTxt.setVisibility(View.GONE);
            holder.facePriceTxt.setVisibility(View.GONE);

        }else{
            holder.facePriceFreeTxt.setVisibility(View.GONE);
            holder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            holder.facePriceTxt.setVisibility(View.VISIBLE);

            //判断是否是拼团价格
            if(item.getIs_has_spell()==1){
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(item.getSpell_price()));
            }else{
                holder.facePriceTxt.setText(PriceUtil.getCommonPrice(item.getPrice()));
            }
        }

    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.course_recycler_item_face, null));
    }
}
