/*
 * Binds favorited CourseInfoBean items as single-layout lecture rows. Each row shows a cover and
 * avatar, the title and teacher, a price or free label, a description line built from the start
 * date and sale count, and an address. Each holder looks up its views once, and binding only fills
 * them.
 */
package com.baijiayun.qinxin.module_favorites.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_favorites.R;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;

public class FavoritesLectureAdapter extends CommonRecyclerAdapter<CourseInfoBean, FavoritesLectureAdapter.ViewHolder> {

    public FavoritesLectureAdapter(Context context) {
        super(context);
    }


    @Override
    protected void onBindViewHolder(FavoritesLectureAdapter.ViewHolder holder, CourseInfoBean model, int position) {
        // Two separate image loads fill the cover and the teacher avatar from the same bean.
        GlideManager.getInstance().setCommonPhoto(holder.faceImg,mContext , model.getCourse_cover());
        GlideManager.getInstance().setCommonPhoto(holder.faceHeadImg, mContext,model.getAvatar());
        holder.faceTitleTxt.setText(model.getTitle());
        holder.faceTeacherTxt.setText(model.getTeacher_name());
        // Both branches set all three price views, because recycled holders keep the previous
        // row's visibility. A zero price shows only the free label; otherwise the symbol and
        // formatted price are shown.
        if (model.getPrice() == 0) {
            holder.facePriceFreeTxt.setVisibility(View.VISIBLE);
            holder.facePriceSymbolTxt.setVisibility(View.GONE);
            holder.facePriceTxt.setVisibility(View.GONE);
        } else {
            holder.facePriceFreeTxt.setVisibility(View.GONE);
            holder.facePriceSymbolTxt.setVisibility(View.VISIBLE);
            holder.facePriceTxt.setVisibility(View.VISIBLE);
            holder.facePriceTxt.setText(PriceUtil.getCommonPrice(model.getPrice()));
        }

        // The common_face_desc format receives the start date converted by
        // TimeUtils.getChinaDateTime and the sale count as a string, in that argument order.
        String faceDesc = mContext.getString(R.string.common_face_desc, TimeUtils.getChinaDateTime(model.getStart_play_date()), String.valueOf(model.getSale_nums()));
        holder.faceDescTxt.setText(faceDesc);
        holder.faceAddressTxt.setText(model.getAddress());
    }

    @Override
    protected FavoritesLectureAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // There is one layout whatever the viewType; a null parent leaves the root's layout params
        // unresolved against the RecyclerView.
        return new FavoritesLectureAdapter.ViewHolder(mInflater.inflate(R.layout.favorites_item_list_lecture, null));
    }


    /**
     * Caches the nine row views found by id, so binding avoids repeated lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView faceImg;
        ImageView faceHeadImg;
        TextView faceTitleTxt;
        TextView faceTeacherTxt;
        TextView facePriceTxt;
        TextView faceAddressTxt;
        TextView faceDescTxt;
        TextView facePriceSymbolTxt;
        TextView facePriceFreeTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            faceImg =  itemView.findViewById(R.id.face_img);
            faceHeadImg =  itemView.findViewById(R.id.face_head_img);
            faceTitleTxt =  itemView.findViewById(R.id.face_title_txt);
            faceTeacherTxt =  itemView.findViewById(R.id.face_teacher_txt);
            faceAddressTxt = itemView.findViewById(R.id.face_address_txt);
            faceDescTxt = itemView.findViewById(R.id.face_desc_txt);
            facePriceSymbolTxt =  itemView.findViewById(R.id.face_price_symbol_txt);
            facePriceTxt =  itemView.findViewById(R.id.face_price_txt);
            facePriceFreeTxt =  itemView.findViewById(R.id.face_price_free_txt);
        }
    }
}
