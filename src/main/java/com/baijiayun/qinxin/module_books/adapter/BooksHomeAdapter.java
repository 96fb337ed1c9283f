/*
 * Lays out a book home page as one flat list: a banner row, an optional category grid, a tip row
 * plus books for each recommend group, then a tip row plus books for the round list. setData walks
 * the BookHomeBean once, counting rows and recording where each tip row falls. getItemViewType,
 * getBookItem and getTipItem map any position back to its row kind and data from those records.
 * Listener classes in the package read the package-private context and listeners to report taps,
 * and HomeSpanSizeLookup sizes rows by type.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.widget.NestedGridLayoutManager;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_books.R;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.bean.BookRecommendBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.helper.TagIconHelper;
import www.baijiayun.module_common.widget.CommonTipView;

public class BooksHomeAdapter extends RecyclerView.Adapter {
    /**
     * HomeSpanSizeLookup matches these codes as literal numbers, so changing a value here needs
     * the same change there.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_CLASSIFY = 1;
    private static final int TYPE_TIP = 2;
    private static final int TYPE_RECOMMEND = 3;
    private static final int TYPE_ROUND = 4;

    private final LayoutInflater mInflater;
    private BookHomeBean mData;
    /**
     * Positions of the tip rows for recommend groups that have books, in ascending order; filled
     * only by setData.
     */
    private List<Integer> mTipPosition = new ArrayList<>();
    /**
     * Holds the recommend group of each tip row, at the same index as mTipPosition.
     */
    private List<BookRecommendBean> mTipGroup = new ArrayList<>();
    /**
     * True when the category list is non-empty, which puts the category grid at position 1 and
     * shifts every later row by one.
     */
    private boolean hasClassify;
    /**
     * Position of the round tip row; every earlier position is the banner, the category grid, a
     * recommend tip or a recommend book.
     */
    private int roundStartPosition;
    private int mCount = 0;

    /**
     * Package-private so the listener classes in this package can read the context and both
     * listeners.
     */
    final Context mContext;
    OnBookClickListener bookClickListener;
    OnClassifyClickListener classifyClickListener;

    public BooksHomeAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    private List<BannerBean> getBannerItem(int position) {
        return mData.getBanner();
    }

    /**
     * Picks the group of the last tip row not after the position and offsets past that tip; from
     * roundStartPosition on, it offsets into the round list instead. With the layout in setData's
     * example: position 4 stops at tip 6, so group 0, book 4-2-1=1; position 7 finds no larger tip
     * and falls back to the last group, book 7-6-1=0; position 11 gives round book 11-9-1=1.
     */
    final BookInfoBean getBookItem(int position) {
        int right = -1;
        for (int i = 0; i < mTipPosition.size(); i++) {
            if (mTipPosition.get(i) > position) {
                right = i - 1;
                break;
            }
        }
        if (right == -1)
            right = mTipPosition.size() - 1;

        return position < roundStartPosition
                ? mTipGroup.get(right).getBook_list().get(position
                - mTipPosition.get(right) - 1)
                : mData.getRoundList().get(position - roundStartPosition - 1);
    }

    /**
     * The position is not read; the whole category list is returned.
     */
    final List<BookClassifyBean> getClassifyItem(int position) {
        return mData.getCateList();
    }

    /**
     * The round tip row gets a fixed title from resources; any other tip row is found in
     * mTipPosition, whose index is the same in mTipGroup.
     */
    private String getTipItem(int position) {
        if (position == roundStartPosition) {
            return mContext.getString(R.string.books_as_you_like);
        } else {
            int index = mTipPosition.indexOf(position);
            return mTipGroup.get(index).getName();
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: position 0 and, with categories, position 1 are settled before the tip
        // list is checked; remaining positions before roundStartPosition are recommend books, the
        // rest round books.
        if (position == 0)
            return TYPE_BANNER;
        if (hasClassify && position == 1) {
            return TYPE_CLASSIFY;
        }
        if (mTipPosition.contains(position) || roundStartPosition == position) {
            return TYPE_TIP;
        } else if (position < roundStartPosition) {
            return TYPE_RECOMMEND;
        }
        return TYPE_ROUND;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes apply only under a GridLayoutManager; any other layout manager gets no
        // lookup.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new HomeSpanSizeLookup(this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_BANNER:
                // Titles are collected index for index with the banner beans.
                List<String> bannerTitleList = new ArrayList<>();
                List<BannerBean> bannerBeanList = getBannerItem(position);
                for (int i = 0; i < bannerBeanList.size(); i++) {
                    bannerTitleList.add(bannerBeanList.get(i).getTitle());
                }
                Banner banner = (Banner) holder.itemView;
                banner.b(bannerBeanList).a(bannerTitleList).a();

                // Each bind creates a new BannerClickListener over the same bean list the titles
                // came from.
                banner.a(new BannerClickListener(this, bannerBeanList));
                break;
            case TYPE_CLASSIFY:
                RecyclerView view = (RecyclerView) holder.itemView;
                // Each bind builds a fresh category adapter over the full category list and
                // replaces the nested grid's adapter.
                CommonRecyclerAdapter<BookClassifyBean, ClassifyViewHolder> adapter = new ClassifyAdapter(mContext);
                adapter.addAll(getClassifyItem(position));
                view.setAdapter(adapter);
                adapter.setOnItemClickListener(new ClassifyItemClickListener(this));
                break;
            case TYPE_TIP:
                CommonTipView commonTipView = (CommonTipView) holder.itemView;
                String title = getTipItem(position);
                commonTipView.setTipTitle(title);
                break;
            case TYPE_RECOMMEND:
            case TYPE_ROUND:
                BookViewHolder bookViewHolder = (BookViewHolder) holder;
                // Recommend and round books share one layout and binding; only their data source,
                // chosen in getBookItem, differs.
                BookInfoBean item = getBookItem(position);

                // A group-buy book shows its spell price in red, with the regular price as the
                // struck-through second price.
                if (item.getIs_has_spell() == 1) {
                    //拼团
                    bookViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                    bookViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getSpell_price())));
                    bookViewHolder.originPriceTv.setVisibility(View.VISIBLE);
                    bookViewHolder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));

                } else {
                    // The second price is hidden for other books, because a reused holder may
                    // still show one from a group-buy book.
                    bookViewHolder.originPriceTv.setVisibility(View.GONE);
                    // A price of exactly 0 shows the free label in green instead of a formatted
                    // amount.
                    if (item.getPrice() == 0) {
                        bookViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
                        bookViewHolder.priceTv.setText(mContext.getString(R.string.common_price_free));
                    } else {
                        bookViewHolder.priceTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
                        bookViewHolder.priceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(item.getPrice())));
                    }
                }

                bookViewHolder.nameTv.setText(item.getName());
                TagIconHelper.setTagText(mContext, item.getName(), item.getIs_has_spell(), item.getIs_has_coupon(), bookViewHolder.nameTv);
                GlideManager.getInstance().setCommonPhoto(bookViewHolder.coverIv, mContext, item.getImg());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerViewHolder(new Banner(mContext));
            case TYPE_CLASSIFY:
                // The category grid has 4 columns, fills the width, wraps its height and has a
                // white background.
                RecyclerView view = new RecyclerView(mContext);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                view.setLayoutManager(new NestedGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
                view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                return new ClassifyListViewHolder(view);
            case TYPE_TIP:
                TipViewHolder tipViewHolder = new TipViewHolder(new CommonTipView(mContext));
                CommonTipView commonTipView = (CommonTipView) tipViewHolder.itemView;
                commonTipView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // The more listener is attached once at creation and carries no position, so every
                // tip row reports the same event.
                commonTipView.setMoreClickListener(new TipMoreClickListener(this));
                return tipViewHolder;
            case TYPE_RECOMMEND:
            case TYPE_ROUND:
                BookViewHolder bookViewHolder = new BookViewHolder(mInflater.inflate(R.layout.books_recycler_item_book, null));
                // The holder is stored as the view's tag so BookItemClickListener can recover it
                // and its current position.
                bookViewHolder.itemView.setTag(bookViewHolder);
                bookViewHolder.itemView.setOnClickListener(new BookItemClickListener(this));
                return bookViewHolder;

        }
        return null;
    }

    public void setBookClickListener(OnBookClickListener bookClickListener) {
        this.bookClickListener = bookClickListener;
    }

    public void setClassifyClickListener(OnClassifyClickListener classifyClickListener) {
        this.classifyClickListener = classifyClickListener;
    }

    public interface OnBookClickListener {
        void OnBookClick(BookInfoBean bookInfoBean);
    }

    public interface OnClassifyClickListener {
        final int CLASSIFY_NONE = -10;

        /**
         * Gets a category id, a position and the full category list; the tip's more action sends
         * id -1 and position 0.
         */
        void OnClassifyClick(int cateId, int position, List<BookClassifyBean> data);
    }

    private static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
            Banner banner = (Banner) itemView;
            // The height is 0.588 of the screen width: a 1080-pixel-wide screen gives 635.04,
            // which is truncated to 635.
            double height = ScreenUtils.getScreenWidth() * 0.588;
            ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(-1, (int) height);
            banner.setLayoutParams(bannerParams);
            banner.a(0)
                    .a(new BannerImageLoader())
                    .a(com.youth.banner.d_2.g)
                    .a(true)
                    .c(6)
                    .b(3000);
        }

        /**
         * Each image source reaching this loader must be a BannerBean, or the cast fails; its
         * banner image is loaded through GlideManager.
         */
        private class BannerImageLoader implements com.youth.banner.b.b_2<ImageView> {

            @Override
            public ImageView createImageView(Context context) {
                return new ImageView(context);
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerBean banner = (BannerBean) path;
                GlideManager.getInstance().setCommonPhoto(imageView, context, banner.getBanner_img());
            }
        }
    }

    private static class ClassifyListViewHolder extends RecyclerView.ViewHolder {
        public ClassifyListViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameTv;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_classify);
            nameTv = (TextView) itemView.findViewById(R.id.tv_classify_name);
        }
    }

    /**
     * Shows each category as an icon and a title; mInflater and mContext come from the
     * CommonRecyclerAdapter base.
     */
    private static class ClassifyAdapter extends CommonRecyclerAdapter<BookClassifyBean, ClassifyViewHolder> {

        public ClassifyAdapter(Context context) {
            super(context);
        }

        @Override
        protected ClassifyViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ClassifyViewHolder(mInflater.inflate(R.layout.books_recycler_item_book_classify, null));
        }

        @Override
        protected void onBindViewHolder(ClassifyViewHolder holder, BookClassifyBean item, int position) {
            GlideManager.getInstance().setCommonPhoto(holder.icon, mContext, item.getImg());
            holder.nameTv.setText(item.getTitle());
        }
    }

    private static class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(View itemView) {
            super(itemView);
            // Tip rows fill the width, with a 10dp top margin and 10dp bottom padding converted to
            // pixels.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setPadding(0, 0, 0, DensityUtil.dp2px(10));
            params.topMargin = DensityUtil.dp2px(10);
            itemView.setLayoutParams(params);
        }

    }

    static class BookViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, priceTv, originPriceTv;
        ImageView coverIv;

        public BookViewHolder(View itemView) {
            super(itemView);
            coverIv = (ImageView) itemView.findViewById(R.id.iv_book);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
            originPriceTv = (TextView) itemView.findViewById(R.id.tv_origin_price);
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Rebuilds all position data from scratch. Example: with categories, groups of 3 and 2 books
     * and 4 round books, the tips sit at 2 and 6, roundStartPosition is 9 and mCount is 14.
     */
    public void setData(BookHomeBean data) {
        this.mData = data;
        mCount = 0;
        mTipPosition.clear();
        mTipGroup.clear();
        hasClassify = false;
        if (mData == null)
            return;
        // The banner row is counted whenever data is present, even if its banner list is empty.
        mCount++;
        if (mData.getCateList() != null && mData.getCateList().size() != 0) {
            hasClassify = true;
            mCount++;
        }
        // getRecList is iterated without a null check, so the data must carry a list, which may be
        // empty. Groups with no books get neither a tip row nor a position entry.
        for (BookRecommendBean bean : mData.getRecList()) {
            List<BookInfoBean> list = bean.getBook_list();
            if (list != null && list.size() > 0) {
                // The tip row takes the current count as its position, and its books follow
                // directly after it.
                mTipPosition.add(mCount);
                mTipGroup.add(bean);
                mCount++;
                mCount += list.size();
            }
        }
        List<BookInfoBean> roundList = mData.getRoundList();
        // Set before the round-list check, so with no round books it equals mCount and lies past
        // the last row.
        roundStartPosition = mCount;
        if (roundList != null && roundList.size() > 0) {
            mCount++;
            mCount += roundList.size();
        }
        notifyDataSetChanged();
    }

}
