/*
 * Binds book records to list rows that show a cover, a title with tag icons, the author, a star
 * rating, a comment count and a price block. Rows are built in onCreateDefaultViewHolder and
 * filled in onBindViewHolder, both hooks of the CommonRecyclerAdapter base. Each row's views are
 * looked up once in ViewHolder and reused.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.widget.MyRatingBar;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;

import www.baijiayun.module_common.helper.TagIconHelper;

public class BooksListAdapter extends CommonRecyclerAdapter<BookInfoBean, BooksListAdapter.ViewHolder> {
    public BooksListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.books_recycler_item_book_item, null));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, BookInfoBean item, int position) {
        // Group-buy books show the spell price in red and the regular price as the struck-through
        // second price; delPrice is not read in this branch.
        if (item.getIs_has_spell() == 1) {
            //拼团
            holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            holder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getSpell_price())));
            holder.originPriceTv.setVisibility(View.VISIBLE);
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));

        } else {
            // For other books, a delPrice of 0 hides the second price, and any other value shows
            // it as the struck-through price.
            if (item.getDelPrice() == 0) {
                // Visibility is set in every branch because a reused row keeps whatever state the
                // previous book left.
                holder.originPriceTv.setVisibility(View.GONE);
            } else {
                holder.originPriceTv.setVisibility(View.VISIBLE);
                holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getDelPrice())));
            }

            // A price of exactly 0 shows the free label in green instead of a formatted amount.
            if (item.getPrice() == 0) {
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                holder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                holder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                holder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
            }
        }

        holder.authorTv.setText(item.getAuthor());
        // The title is set only through TagIconHelper, which gets the name together with the spell
        // and coupon flags.
        TagIconHelper.setTagText(mContext, item.getName(), item.getIs_has_spell(), item.getIs_has_coupon(), holder.nameTv);

        GlideManager.getInstance().setCommonPhoto(holder.bookIv, mContext, item.getImg());
        // The grade goes straight to the rating bar, and the comment count fills the common
        // comment format string.
        holder.myRatingBar.setStar(item.getGrade());
        holder.commentCountTv.setText(mContext.getString(R.string.common_comment_format, item.getComment_num()));
    }

    /**
     * Looks up each row view once so that binding does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookIv;
        TextView nameTv;
        TextView authorTv;
        TextView commentCountTv;
        TextView priceTv;
        MyRatingBar myRatingBar;
        TextView originPriceTv;


        public ViewHolder(View itemView) {
            super(itemView);
            bookIv = (ImageView) itemView.findViewById(R.id.iv_book);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            authorTv = (TextView) itemView.findViewById(R.id.tv_author);
            commentCountTv = (TextView) itemView.findViewById(R.id.tv_comment_count);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
            myRatingBar = (MyRatingBar) itemView.findViewById(R.id.my_rating_bar);
            originPriceTv = (TextView) itemView.findViewById(R.id.tv_origin_price);
            // Strike-through is set once here, so the second price is drawn crossed out in
            // whichever branch shows it.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Made non-clickable so the bar only displays the grade.
            myRatingBar.setClickable(false);
        }
    }
}
