/*
 * Binds SubjectItemBean entries to course list rows showing the sales count, price, title with tag
 * icons, course type name, lecturer and cover image. The price display takes one of three cases: a
 * group price with the original struck through, a free label, or a normal price. Each case sets
 * the visibility of all four price views, so a recycled row never keeps the previous row's price
 * layout.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

import www.baijiayun.module_common.helper.TagIconHelper;
import www.baijiayun.module_common.api.CourseTypeFormatter;

public class SubjectItemAdapter extends CommonRecyclerAdapter<SubjectItemBean, SubjectItemAdapter.SubjectItemViewHolder> {

    public SubjectItemAdapter(Context context) {
        super(context);
    }

    class SubjectItemViewHolder extends RecyclerView.ViewHolder {
        ImageView courseImg;
        TextView shoppingCountTv, priceTv, titleTv, teacherTv;
        TextView priceFreeTv, priceSymbolTv, courseTypeTv;
        TextView originPriceTv;

        public SubjectItemViewHolder(View itemView) {
            super(itemView);
            courseImg = itemView.findViewById(R.id.course_img);
            shoppingCountTv = itemView.findViewById(R.id.tv_shopping_count);
            priceTv = itemView.findViewById(R.id.tv_price);
            titleTv = itemView.findViewById(R.id.title_tv);
            teacherTv = itemView.findViewById(R.id.teacher_tv);
            priceFreeTv = itemView.findViewById(R.id.tv_price_free);
            priceSymbolTv = itemView.findViewById(R.id.tv_price_symbol);
            courseTypeTv = itemView.findViewById(R.id.tv_course_type);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // Strike-through is set once per holder, because in every bound row this view only
            // ever shows the original price.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    protected SubjectItemViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new SubjectItemViewHolder(mInflater.inflate(R.layout.common_item_course_list_layout, null));
    }

    @Override
    protected void onBindViewHolder(SubjectItemViewHolder holder, SubjectItemBean data, int position) {
        // For example, 12 sales gives "12人已报名".
        holder.shoppingCountTv.setText(data.getSales_num() + "人已报名");
        // When a group price exists it becomes the shown price and the regular price moves to the
        // struck line; a group price of 59 with a price of 99 shows 59, with 99 crossed out and
        // wrapped by common_price_format.
        if (data.isHasSpell()) {//有拼团的价格
            holder.priceTv.setText(PriceUtil.getCommonPrice(data.getSpell_price()));
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceSymbolTv.setVisibility(View.VISIBLE);
            holder.priceFreeTv.setVisibility(View.GONE);

            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(data.getPrice())));
        } else {
            holder.originPriceTv.setVisibility(View.GONE);
            // A regular price of exactly 0 shows only the free label; any other value shows the
            // symbol and the price formatted by PriceUtil.
            if (data.getPrice() == 0) {
                holder.priceTv.setVisibility(View.GONE);
                holder.priceSymbolTv.setVisibility(View.GONE);
                holder.priceFreeTv.setVisibility(View.VISIBLE);
            } else {
                holder.priceTv.setText(PriceUtil.getCommonPrice(data.getPrice()));
                holder.priceTv.setVisibility(View.VISIBLE);
                holder.priceSymbolTv.setVisibility(View.VISIBLE);
                holder.priceFreeTv.setVisibility(View.GONE);
            }
        }
        // Tag icons are chosen from the coupon and spell flags and merged with the title into a
        // spannable, which is why the text is set as SPANNABLE.
        holder.titleTv.setText(TagIconHelper.buildIconSpannable(mContext, data.getTitle(), TagIconHelper.getTagIcons(data.getIs_has_coupon(), data.getIs_has_spell())), TextView.BufferType.SPANNABLE);
        // The display name is looked up from the numeric course type by CourseTypeFormatter.
        holder.courseTypeTv.setText(CourseTypeFormatter.getCourseTypeName(data.getCourse_type()));
        holder.teacherTv.setText("讲师：" + data.getTeacher_name());
        // The cover is loaded through GlideManager into the holder's image view, which is reused
        // across rows.
        GlideManager.getInstance().setCommonPhoto(holder.courseImg, mContext, data.getCourse_cover());
    }
}
