/*
 * Recycler adapter for CourseInfoBean.CourseItem cards. Each card shows a cover loaded through
 * GlideManager, a title, a teacher line, a sales count, and either a free label or a price symbol
 * with the amount from PriceUtil.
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
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

public class CourseRelativeAdapter extends CommonRecyclerAdapter<CourseInfoBean.CourseItem, CourseRelativeAdapter.ViewHolder> {

    public CourseRelativeAdapter(Context context) {
        super(context);
    }


    public static class ViewHolder
            extends RecyclerView.ViewHolder {

        ImageView courseImg;
        TextView titleTxt;
        TextView teacherTxt;
        TextView buyCountTxt;
        TextView priceSymbolTxt;
        TextView priceTxt;
        TextView priceFreeTxt;


        public ViewHolder(View itemView) {
            super(itemView);
            courseImg = (ImageView) itemView.findViewById(R.id.course_img);
            titleTxt = (TextView) itemView.findViewById(R.id.title_txt);
            teacherTxt = (TextView) itemView.findViewById(R.id.teacher_txt);
            buyCountTxt = (TextView) itemView.findViewById(R.id.buy_count_txt);
            priceSymbolTxt = (TextView) itemView.findViewById(R.id.tv_price_symbol);
            priceTxt = (TextView) itemView.findViewById(R.id.price_txt);
            priceFreeTxt = (TextView) itemView.findViewById(R.id.price_free_txt);
        }
    }


    @Override
    protected void onBindViewHolder(ViewHolder holder, CourseInfoBean.CourseItem item, int position) {
        //加载图片
        GlideManager.getInstance().setCommonPhoto(holder.courseImg,mContext,item.getCourse_cover());
        holder.titleTxt.setText(item.getTitle());
        //老师名称
        holder.teacherTxt.setText(mContext.getString(R.string.common_teacher_pre, item.getTeacher_name()));
        // A price of exactly 0 selects the free label. Each branch sets all three price views
        // because holders are recycled.
        if(item.getPrice()==0){

            holder.priceFreeTxt.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.priceTxt.setVisibility(View.GONE);
        }else {
            holder.priceFreeTxt.setVisibility(View.GONE);
                holder.priceSymbolTxt.setVisibility(View.VISIBLE);
                holder.priceTxt.setVisibility(View.VISIBLE);
            holder.priceTxt.setText(PriceUtil.getCommonPrice(item.getPrice()));
        }

        // The sales count is shown as a bare number.
        holder.buyCountTxt.setText(String.valueOf(item.getSales_num()));

    }

    @Override
    protected CourseRelativeAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The root is inflated with a null parent, so layout attributes on the root in the XML are
        // not applied.
        return new ViewHolder(mInflater.inflate(R.layout.course_item_course_relative, null));
    }
}
