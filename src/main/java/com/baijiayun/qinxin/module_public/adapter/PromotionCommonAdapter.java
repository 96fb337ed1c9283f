/*
 * Lists promotable courses or books, with one resource type for the whole list rather than per
 * row. setType picks that type, getItemViewType reports it for every position, and creation and
 * binding choose the course or book layout from it. Each holder wires its share icon to one shared
 * position listener, which looks up the tapped item and reports its ids and the adapter's type to
 * the OnShareListener. Rows show a title with tag icons, a price or free label, the sales count
 * and a dividend computed from price and proportion.
 */
package com.baijiayun.qinxin.module_public.adapter;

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
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.PromotionBean;
import com.nj.baijiayun.logger.log.Logger;
import www.baijiayun.module_common.api.CourseTypeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;

/**
 *
 * 课程，书籍的推广都是走的这里
 */
public class PromotionCommonAdapter extends CommonRecyclerAdapter<PromotionBean, PromotionCommonAdapter.ViewHolder> {


    /**
     * Receives share taps; while it is null, share icon taps do nothing.
     */
    OnShareListener mOnShareListener;
    int mType;//分享哪一种类型的资源

    /**
     * Call before rows are created: creation and binding both read this value, and binding casts
     * the holder to the class it selects.
     */
    public void setType(int type) {
        mType = type;
    }


    public PromotionCommonAdapter(Context context) {
        super(context);
    }

    /**
     * 设置分享回调
     *
     * @param onShareListener
     */
    public void setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so the RecyclerView only ever recycles holders of
        // one kind.
        return mType;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the course layout; types 3 and 4 share the book layout through fall-through.
        switch (viewType) {
            case 1:
                View root = mInflater.inflate(R.layout.public_item_list_live, null);
                return new CourseViewHolder(root, onPositionClickListener);
            case 4:
                //暂这下面可以用一个布局,书籍
            case 3:
                View view = mInflater.inflate(R.layout.public_recycler_item_book_item, null);
                return new BooksViewHolder(view, onPositionClickListener);
        }
        // Any other type value ends here, logging and returning no holder.
        Logger.log("you will never see this log , is you see this ,then there is a new type Promotion I don't know");
        return null;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, PromotionBean item, int position) {
        // Branches on mType rather than the holder's class; the book branch casts, matching the
        // holder made for types 3 and 4.
        if (mType == 1) {
            showCourseView(item, (CourseViewHolder) holder);
            //holder bind course
        } else {
            //bind book
            BooksViewHolder bookViewHolder = (BooksViewHolder) holder;
            // The title becomes a spannable with tag icons derived from the coupon flag.
            bookViewHolder.nameTv.setText(
                    TagIconHelper.buildIconSpannable(mContext, item.getTitle(),
                            TagIconHelper.getTagIcons(item.getIs_has_coupon(), 0)),
                    TextView.BufferType.SPANNABLE);
            // Dividend is price times proportion divided by 100, e.g. price 200 and proportion 15
            // give 30, then formatted by PriceUtil.
            bookViewHolder.dividendAmountTv.setText(mContext.getString(R.string.public_promotion_amount_pre, PriceUtil.getCommonPrice(item.getPrice() * item.getProportion() / 100)));

            bookViewHolder.buyCountTv.setText(mContext.getString(R.string.common_books_buy_count_format,
                    item.getSales_num()));
            bookViewHolder.originPriceTv.setVisibility(View.GONE);
            //显示价格
            if (item.getPrice() == 0) {
                bookViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                bookViewHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                bookViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                bookViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
            }

            // Loads the cover into the book image, passing the default course drawable along.
            GlideManager.getInstance()
                    .setCommonPhoto(
                            bookViewHolder.bookIv, R.drawable.common_course_dufault,
                            mContext, item.getCourse_cover(), false);
        }
    }


    /**
     * Fills a course row, using the same dividend rule as the book branch.
     */
    private void showCourseView(PromotionBean item, CourseViewHolder holder) {
        GlideManager.getInstance().setCommonPhoto(holder.courseImg, mContext, item.getCourse_cover());
        holder.dividendAmountTv.setText(mContext.getString(R.string.public_promotion_amount_pre, PriceUtil.getCommonPrice(item.getPrice() * item.getProportion() / 100)));
        holder.titleTv.setText(TagIconHelper.buildIconSpannable(mContext,
                item.getTitle(),
                TagIconHelper.getTagIcons(item.getIs_has_coupon(), 0)),
                TextView.BufferType.SPANNABLE);
        holder.originPriceTv.setVisibility(View.GONE);
        // A zero price shows only the free label, otherwise the currency symbol and amount show;
        // each branch sets all three views, so a recycled row is fully reset.
        if (item.getPrice() == 0) {
            holder.priceFreeTv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.GONE);
            holder.priceTv.setVisibility(View.GONE);
        } else {
            holder.priceFreeTv.setVisibility(View.GONE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText(PriceUtil.getCommonPrice(item.getPrice()));
        }

        // The course type code becomes a label through CourseTypeFormatter.
        holder.courseTypeTv.setText(CourseTypeFormatter.format(item.getCourse_type()));
        holder.buyCountTxt.setText(mContext.getString(R.string.common_buy_count_format,
                item.getSales_num()));
    }


    /**
     * Receives the item's course_basis_id, the adapter's mType as resource type, and the item's
     * course_type.
     */
    public interface OnShareListener {

        void onShareClick(int courseBasisId, int resourceType, int courseType);
    }

    /**
     * One instance is shared by every holder; as a field initializer it is set during
     * construction, before any holder exists.
     */
    private OnPositionClickListener onPositionClickListener = new PromotionShareClickListener(this);

    /**
     * Carries a holder's share click, with its adapter position, back to the adapter.
     */
    public interface OnPositionClickListener {
        void onPositionClick(int position, View view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class CourseViewHolder extends ViewHolder {
        ImageView courseImg, shareIv;
        TextView titleTv, buyCountTxt, dividendAmountTv, priceSymbolTxt,
                priceTv, priceFreeTv, courseTypeTv, originPriceTv;

        /**
         * Looks up the course row views once and routes the share icon through the shared position
         * listener.
         */
        public CourseViewHolder(View view, OnPositionClickListener onPositionClickListener) {
            super(view);
            courseImg = view.findViewById(R.id.course_img);
            titleTv = view.findViewById(R.id.title_txt);
            buyCountTxt = view.findViewById(R.id.tv_buy_count);
            dividendAmountTv = view.findViewById(R.id.tv_dividend_amount);
            priceSymbolTxt = view.findViewById(R.id.tv_price_symbol);
            priceTv = view.findViewById(R.id.price_tv);
            priceFreeTv = view.findViewById(R.id.price_free_txt);
            courseTypeTv = view.findViewById(R.id.tv_course_type);
            originPriceTv = view.findViewById(R.id.tv_origin_price);
            shareIv = view.findViewById(R.id.iv_share);
            // Sets strike-through on the original price view, though binding hides that view.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            shareIv.setOnClickListener(new CourseShareClickListener(this, onPositionClickListener));
        }
    }

    public static class BooksViewHolder extends ViewHolder {


        ImageView shareIv , bookIv;
        TextView nameTv, buyCountTv, dividendAmountTv,originPriceTv,priceTv;

        /**
         * Looks up the book row views once and hooks the share icon to the given listener.
         */
        public BooksViewHolder(View itemView , OnPositionClickListener listener) {
            super(itemView);
            bookIv = itemView.findViewById(R.id.iv_book);
            nameTv = itemView.findViewById(R.id.tv_name);
            buyCountTv = itemView.findViewById(R.id.tv_buy_count);
            dividendAmountTv = itemView.findViewById(R.id.tv_dividend_amount);
            shareIv = itemView.findViewById(R.id.iv_share);
            priceTv = itemView.findViewById(R.id.tv_price);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            shareIv.setOnClickListener(new BooksShareClickListener(this,listener));
        }
    }
}
