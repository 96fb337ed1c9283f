/*
 * Binds a list of library items: cover image, name with tag marks from TagIconHelper, author, and
 * a pair of price views. The price logic picks one of three displays. When is_has_spell is 1 it
 * shows a red group-buy price with the regular price struck through. Otherwise a price of 0 shows
 * as a green free label, any other price shows in red, and del_price is shown struck through only
 * when it is non-zero.
 */
package com.baijiayun.qinxin.module_library.adapter;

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
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;

import www.baijiayun.module_common.helper.TagIconHelper;

public class LibraryListAdapter extends CommonRecyclerAdapter<LibraryItemBean, LibraryListAdapter.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView LibraryImg;
        TextView nameTv;
        TextView authorTv;
        TextView priceTv;
        TextView originPriceTv;

        public ViewHolder(View itemView) {
            super(itemView);

            LibraryImg = itemView.findViewById(R.id.iv_library);
            nameTv = itemView.findViewById(R.id.tv_name);
            authorTv = itemView.findViewById(R.id.tv_author);
            priceTv = itemView.findViewById(R.id.tv_price);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);

            // The strike-through flag is set once per holder, so the original-price text stays
            // struck through in every row that reuses this holder.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public LibraryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(ViewHolder onBindViewHolder, LibraryItemBean item, int position) {
        LibraryItemBean libraryItemBean = item;

        GlideManager.getInstance().setCommonPhoto(onBindViewHolder.LibraryImg,
                mContext,
                libraryItemBean.getImg());

        // The name text is set only through TagIconHelper in this method, with the spell and
        // coupon flags passed along as ints.
        TagIconHelper.setTagText(mContext, libraryItemBean.getName(), libraryItemBean.getIs_has_spell(), libraryItemBean.getIs_has_coupon(), onBindViewHolder.nameTv);

        onBindViewHolder.authorTv.setText(libraryItemBean.getAuthor());

        // Only exactly 1 counts as group-buy; any other value falls through to the regular
        // pricing. Example: with is_has_spell 1, spell_price goes through PriceUtil.getCommonPrice
        // into common_price_format in red, and price is formatted the same way into the
        // struck-through view.
        if (libraryItemBean.getIs_has_spell() == 1) {
            onBindViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            onBindViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format,
                    PriceUtil.getCommonPrice(libraryItemBean.getSpell_price())));
            onBindViewHolder.originPriceTv.setVisibility(View.VISIBLE);
            onBindViewHolder.originPriceTv.setText(mContext.getString(
                    R.string.common_price_format,
                    PriceUtil.getCommonPrice(libraryItemBean.getPrice())));
        } else {

            // Each branch sets the visibility explicitly, because a recycled holder may have last
            // shown or hidden this view for another row.
            if (libraryItemBean.getDelPrice() == 0) {
                onBindViewHolder.originPriceTv.setVisibility(View.GONE);
            } else {
                onBindViewHolder.originPriceTv.setVisibility(View.VISIBLE);
                onBindViewHolder.originPriceTv.setText(mContext.getString(
                        R.string.common_price_format,
                        PriceUtil.getCommonPrice(libraryItemBean.getDelPrice())));
            }

            // A price of 0 shows the free label in green; both branches also set the color, so a
            // recycled row never keeps green text on a paid price.
            if (libraryItemBean.getPrice() == 0) {
                onBindViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                onBindViewHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
            } else {
                onBindViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                onBindViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format,
                        PriceUtil.getCommonPrice(libraryItemBean.getPrice())));
            }
        }

    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.library_item_list_library, null));
    }
}
