/*
 * Binds favorited CourseInfoBean items to RecyclerView rows, with one type code from setType
 * choosing the layout for the whole list. Code 6 gives course rows; codes 3 and 2 give book rows,
 * and code 2 hides the rating and comment count. getItemViewType returns that code for every
 * position, so view creation and binding branch on the same value and the holder casts agree.
 * Prices show a red spell price over a struck-through original, a green free label for price 0, or
 * the formatted price.
 */
package com.baijiayun.qinxin.module_favorites.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_favorites.R;
import com.baijiayun.qinxin.module_favorites.bean.CourseInfoBean;
import com.nj.baijiayun.logger.log.Logger;

import www.baijiayun.module_common.api.CourseTypeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;

public class FavoritesCommonAdapter extends CommonRecyclerAdapter<CourseInfoBean, FavoritesCommonAdapter.ViewHolder> {

    /**
     * The field defaults to 0, which no creation branch handles, so setType has to run before the
     * first rows are created.
     */
    private int mType;//6课程 3 精品书 2旅游书

    public FavoritesCommonAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so all rows share one layout and one recycle pool.
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * 绑定控件
     */
    @Override
    protected void onBindViewHolder(FavoritesCommonAdapter.ViewHolder holder, CourseInfoBean model, int position) {
        // The cast holds because the holder was created from the same mType in
        // onCreateDefaultViewHolder; types 3 and 2 both produced a BooksViewHolder.
        if (mType == 6) {
            showCourseView(model, (CourseViewHolder) holder);
        } else {
            BooksViewHolder bookHolder = (BooksViewHolder) holder;
            // Tag icons for coupon and spell flags are prepended to the title, so the text is set
            // as spannable.
            bookHolder.nameTv.setText(TagIconHelper.buildIconSpannable(mContext, model.getTitle(), TagIconHelper.getTagIcons(model.getIs_has_coupon(), model.getIs_has_spell())), TextView.BufferType.SPANNABLE);
            bookHolder.authorTv.setText(model.getTeacher_name());
            // Every branch resets color and visibility, because a recycled holder otherwise keeps
            // the last row's red or green price and the original-price visibility. A spell item
            // shows its spell price, with the regular price struck through beside it.
            if (model.isHasSpell()) {
                bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                bookHolder.priceTv.setText(PriceUtil.getCommonPrice(model.getSpell_price()));
                bookHolder.priceTv.setVisibility(View.VISIBLE);
                bookHolder.originPriceTv.setVisibility(View.VISIBLE);
                bookHolder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(model.getPrice())));
            } else {
                bookHolder.originPriceTv.setVisibility(View.GONE);
                // A zero price shows the free string in green instead of a formatted amount.
                if(model.getPrice()==0){
                    bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                    bookHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
                }else {
                    bookHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                    bookHolder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(model.getPrice())));
                }
            }

            GlideManager.getInstance().setCommonPhoto(bookHolder.bookIv,R.drawable.common_course_dufault, mContext, model.getCourse_cover(), false);
            // Only type 3 fills the rating and comment count. For type 2 those views were hidden
            // at creation and stay hidden, since every row in the list has the same type.
            if (mType == 3) {
                bookHolder.myRatingBar.setStar(model.getGrade());
                bookHolder.commentCountTv.setText(mContext.getString(R.string.common_comment_format, model.getComment_num()));
            }
        }
    }

    /**
     * 创建的item是哪个
     */
    @Override
    protected FavoritesCommonAdapter.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // viewType is whatever getItemViewType returned, which is always mType.
        switch (viewType) {
            case 6:
                // Inflating with a null parent means the layout root's layout params are not
                // resolved against the RecyclerView.
                holder = new CourseViewHolder(mInflater.inflate(R.layout.favorites_item_list_live, null));
                break;
            case 3:
                holder = new BooksViewHolder(mInflater.inflate(R.layout.favorites_recycler_item_book_item, null));
                break;
            case 2:
                // Type 2 reuses the book layout and hides the rating and comment views once here;
                // binding never shows them again.
                BooksViewHolder bookHolder = new BooksViewHolder(mInflater.inflate(R.layout.favorites_recycler_item_book_item, null));
                bookHolder.myRatingBar.setVisibility(View.GONE);
                bookHolder.commentCountTv.setVisibility(View.GONE);
                holder = bookHolder;
                break;
            default:
                // Any other code, including the unset 0, logs and returns a null holder.
                Logger.log("you will never see this log , is you see this ,then there is a new type favorite I don't know");
                holder = null;
                break;
        }
        return holder;
    }

    /**
     * 显示课程
     */
    private void showCourseView(CourseInfoBean course, CourseViewHolder holder) {
        // Course rows use four price views; each branch below sets all of them, so a recycled row
        // never shows two price states at once.
        GlideManager.getInstance().setCommonPhoto(holder.courseImg, mContext, course.getCourse_cover());
        holder.teacherTxt.setText(mContext.getString(R.string.common_teacher_pre, course.getTeacher_name()));
        holder.titleTv.setText(TagIconHelper.buildIconSpannable(mContext, course.getTitle(), TagIconHelper.getTagIcons(course.getIs_has_coupon(), course.getIs_has_spell())), TextView.BufferType.SPANNABLE);
        // For a spell item, the symbol and spell price show, the free label hides, and the regular
        // price appears struck through.
        if (course.isHasSpell()) {
            holder.priceTv.setText(PriceUtil.getCommonPrice(course.getSpell_price()));
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTv.setVisibility(View.GONE);
            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(course.getPrice())));
        } else {
            holder.originPriceTv.setVisibility(View.GONE);
            // With price 0, only the free label is visible; otherwise the symbol and the formatted
            // price replace it.
            if (course.getPrice() == 0) {
                holder.priceFreeTv.setVisibility(View.VISIBLE);
                holder.priceSymbolTxt.setVisibility(View.GONE);
                holder.priceTv.setVisibility(View.GONE);
            } else {
                holder.priceFreeTv.setVisibility(View.GONE);
                holder.priceSymbolTxt.setVisibility(View.VISIBLE);
                holder.priceTv.setVisibility(View.VISIBLE);
                holder.priceTv.setText(PriceUtil.getCommonPrice(course.getPrice()));
            }
        }
        holder.courseTypeTv.setText(CourseTypeFormatter.format(course.getCourse_type()));
        holder.buyCountTxt.setText(mContext.getString(R.string.common_buy_count_format, course.getSale_nums()));
        // The overlay frame marks items the bean reports as invalid and is hidden for all others.
        holder.invalidFl.setVisibility(course.isInvalid() ? View.VISIBLE : View.GONE);
    }



    /**
     * Shared base type lets the adapter's generic parameter hold both course and book holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 直播栏中的ViewHolder
     */
    public static class CourseViewHolder extends FavoritesCommonAdapter.ViewHolder {

        ImageView courseImg;
        TextView titleTv;
        TextView teacherTxt;
        TextView buyCountTxt;
        TextView priceSymbolTxt;
        TextView priceTv;
        TextView priceFreeTv;
        TextView courseTypeTv;
        TextView originPriceTv;
        FrameLayout invalidFl;

        public CourseViewHolder(View itemView) {
            super(itemView);
            courseImg =  itemView.findViewById(R.id.course_img);
            titleTv =  itemView.findViewById(R.id.title_txt);
            teacherTxt =  itemView.findViewById(R.id.teacher_txt);
            buyCountTxt = itemView.findViewById(R.id.tv_buy_count);
            priceSymbolTxt =  itemView.findViewById(R.id.tv_price_symbol);
            priceTv =  itemView.findViewById(R.id.price_tv);
            priceFreeTv = itemView.findViewById(R.id.price_free_txt);
            courseTypeTv = itemView.findViewById(R.id.tv_course_type);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // Strike-through is applied once when the holder is built, so binding only changes the
            // text and visibility of the original price.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            invalidFl = itemView.findViewById(R.id.fl_invalid);
        }
    }



    /**
     * 图书的ViewHolder
     */
    public static class BooksViewHolder extends FavoritesCommonAdapter.ViewHolder {

        ImageView bookIv;
        TextView nameTv;
        TextView authorTv;
        MyRatingBar myRatingBar;
        TextView commentCountTv;
        TextView priceTv;
        TextView originPriceTv;

        public BooksViewHolder(View itemView) {
            super(itemView);
            bookIv =  itemView.findViewById(R.id.iv_book);
            nameTv =  itemView.findViewById(R.id.tv_name);
            authorTv =  itemView.findViewById(R.id.tv_author);
            myRatingBar =  itemView.findViewById(R.id.my_rating_bar);
            commentCountTv =  itemView.findViewById(R.id.tv_comment_count);
            priceTv =  itemView.findViewById(R.id.tv_price);
            // The rating bar only displays a grade; it does not take input.
            myRatingBar.setClickable(false);
            originPriceTv =  itemView.findViewById(R.id.tv_origin_price);
            // As in the course holder, the original price is drawn struck through for every book
            // row.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
