/*
 * Feeds one RecyclerView with an optional banner carousel at position 0, followed by course rows.
 * The banner list is kept outside the adapter's item list, so getItemCount, getItemViewType and
 * getItem all shift positions by one whenever it is non-null and non-empty. onBindViewHolder then
 * tells the two kinds apart by the item's class, CourseItem or List. setBanner replaces the list
 * and notifies the view so the shifted positions take effect. A tap on a banner reaches
 * handleBannerClick, which opens a web page or routes to course details depending on the jump
 * type.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.ScreenUtils;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.thefinestartist.finestwebview.FinestWebView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.api.CourseTypeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;

/**
 * The item type is Object because the positions served to binding can be either a CourseItem or
 * the whole banner list.
 */
public class CourseMainAdapter extends CommonRecyclerAdapter<Object, RecyclerView.ViewHolder> {


    /**
     * onCreateDefaultViewHolder checks only for TYPE_COURSE, so any other view type value produces
     * a banner holder.
     */
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_COURSE = 2;

    public CourseMainAdapter(Context context) {
        super(context);
    }


    /**
     * A null or empty list means there is no header row. The banner click listener also reads this
     * field to find the tapped entry.
     */
    List<MainBannerBean> banners;


    private void showCourse(ViewHolder holder, CourseItem course) {
        // The sales count is put in front of a fixed sign-up suffix, so 12 becomes "12人已报名".
        holder.shoppingCountTv.setText(course.getSalesNum() + "人已报名");
        //是否库存显示
        if(course.getCourseType() == 1) {
            // The stock label is shown only for course type 1 and is hidden for every other type,
            // so recycled rows do not keep a stale label.
            holder.stockTv.setVisibility(View.VISIBLE);
            // A stock of zero or below shows the empty-stock string in red, and a positive stock
            // shows the registration string in green.
            if(course.getStock() <= 0) {
                holder.stockTv.setText(R.string.main_degree_is_null);
                holder.stockTv.setTextColor(mContext.getResources().getColor(R.color.main_color_red_bg));
            } else {
                holder.stockTv.setText(R.string.main_registration);
                holder.stockTv.setTextColor(mContext.getResources().getColor(R.color.main_text_color_green));
            }
        } else {
            holder.stockTv.setVisibility(View.GONE);
        }
        //价格显示
        if(course.isHasSpell()) {
            //拼团
            holder.price_tv.setText(PriceUtil.getCommonPrice(course.getSpellPrice()));
            // In group-buy mode the row shows the spell price as the current amount and the
            // regular price in the struck-through origin field.
            holder.price_tv.setVisibility(View.VISIBLE);
            holder.priceSymbolTxt.setVisibility(View.VISIBLE);
            holder.priceFreeTxt.setVisibility(View.GONE);

            holder.originPriceTv.setVisibility(View.VISIBLE);
            // getPrice returns text, and Integer.parseInt throws NumberFormatException for null or
            // non-integer text such as "12.5".
            holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(Integer.parseInt(course.getPrice()))));
        } else {
            //原价
            if (course.getDelPrice() == 0) {
                // A del price of 0 hides the struck-through field entirely, and no "0" price is
                // shown.
                holder.originPriceTv.setVisibility(View.GONE);
            } else {
                holder.originPriceTv.setVisibility(View.VISIBLE);
                holder.originPriceTv.setText(mContext.getString(R.string.common_price_format, PriceUtil.getCommonPrice(course.getDelPrice())));
            }

            // Only the exact text "0" counts as free. Any other text goes to parseInt, so "0.00"
            // would throw instead of showing free.
            if (course.getPrice().equals("0")) {
                //免费
                holder.price_tv.setVisibility(View.GONE);
                holder.priceSymbolTxt.setVisibility(View.GONE);
                holder.priceFreeTxt.setVisibility(View.VISIBLE);
            } else {
                //现价
                holder.price_tv.setText(PriceUtil.getCommonPrice(Integer.parseInt(course.getPrice())));
                holder.price_tv.setVisibility(View.VISIBLE);
                holder.priceSymbolTxt.setVisibility(View.VISIBLE);
                holder.priceFreeTxt.setVisibility(View.GONE);
            }
        }
        //课程类型
        holder.courseTypeTv.setText(CourseTypeFormatter.format(course.getCourseType()));

        // The tag icons come from the coupon and spell flags. SPANNABLE keeps the icon spans
        // attached to the title text.
        holder.title_tv.setText(TagIconHelper.buildIconSpannable(mContext, course.getTitle(), TagIconHelper.getTagIcons(course.getIsHasCoupon(), course.getIsHasSpell())), TextView.BufferType.SPANNABLE);
        holder.teacher_tv.setText("讲师：" + course.getTeacherName());
        // The course_dufault drawable is passed along with the cover URL as the placeholder for
        // that image.
        GlideManager.getInstance().setCommonPhoto(holder.course_img, R.drawable.common_course_dufault, mContext, course.getCourseCover(), true);
    }

    @Override
    public Object getItem(int position) {
        // With banners present, position 0 returns the banner list itself and position 3 returns
        // course item 2. Without banners, positions map straight through.
        if (banners != null && banners.size() != 0) {
            if (position == 0) {
                return banners;
            }
            return super.getItem(position - 1);
        }
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // For example, 5 courses plus a non-empty banner list give 6 rows, while a null or empty
        // banner list gives 5.
        return super.getItemCount() + (banners == null || banners.size() == 0 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItem and getItemCount: the banner type is returned only at
        // position 0 and only when the list is non-empty.
        if (banners == null || banners.size() == 0) {
            return TYPE_COURSE;
        }
        if (position == 0) {
            return TYPE_BANNER;
        }
        return TYPE_COURSE;
    }

    /**
     * Jump type 2 opens the URL in an in-app web view, but only if the URL is non-empty. Jump type
     * 1 navigates to the course info route. Any other type does nothing.
     */
    public void handleBannerClick(MainBannerBean banner, Context context) {
        //2是网页
        if (banner.getJump_type() == 2) {
            if (!StringUtils.isEmpty(banner.getJump_url())) {
                // The web view enables JavaScript, takes its title from the page HTML, hides the
                // URL and does not close on back press.
                new FinestWebView.Builder(context)
                        .titleDefault("正在加载...")
                        .updateTitleFromHtml(true)
                        .toolbarScrollFlags(5)
                        .iconDefaultColorRes(R.color.white)
                        .showIconMenu(false)
                        .titleSizeRes(R.dimen.title2)
                        .webViewJavaScriptEnabled(true)
                        .progressBarHeight(DensityUtil.dp2px(3f))
                        .progressBarColorRes(R.color.white)
                        .titleColorRes(R.color.white)
                        .toolbarColorRes(R.color.main_bg)
                        .statusBarColorRes(R.color.main_bg)
                        .backPressToClose(false)
                        .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out)
                        .showUrl(false)
                        .show(banner.getJump_url());
            }
        //1是跳转课程详情
        } else if (banner.getJump_type() == 1) {
            //课程详情
            Postcard postcard = ARouter.getInstance().build("/course/info");
            // The shop id is sent as a string extra under course_id.
            postcard.withString("course_id", String.valueOf(banner.getShop_id()));
            postcard.navigation();
        }
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Dispatch uses the item's class rather than the view type, so it relies on getItem
        // returning the banner list only at the banner position.
        if (item instanceof CourseItem) {
            showCourse((ViewHolder) holder, (CourseItem) item);
        } else if (item instanceof List) {
            // This is an unchecked cast. The only List that getItem returns is the banners field.
            List<MainBannerBean> banners = (List<MainBannerBean>)item;
            Banner banner = (Banner) holder.itemView;
            // The titles are collected in the same order as the banners, so title i belongs to
            // banner i.
            List<String> titles = new ArrayList<>();
            for(int i = 0; i < banners.size(); i ++) {
                titles.add(banners.get(i).getTitle());
            }
            banner.b(banners).a(titles).a();
            // The tapped index is looked up in the banners field, which is the same list bound
            // above, so the index stays in range unless setBanner replaces the list.
            banner.a((OnBannerListener) position1 -> handleBannerClick(this.banners.get(position1), mContext));
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Course rows are inflated from XML, while the banner row is created in code with no
        // layout file.
        if (viewType == TYPE_COURSE) {
            return new ViewHolder(mInflater.inflate(R.layout.main_item_adapter_courseitem_layout, null));
        }
        return new BannerHeaderViewHolder(new Banner(mContext));
    }

    /**
     * Passing null or an empty list removes the header. notifyDataSetChanged is needed because the
     * count and every course position shift by one.
     */
    public void setBanner(List<MainBannerBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    /**
     * Sets up the carousel once when the holder is created, so binding only supplies data and the
     * click listener.
     */
    static class BannerHeaderViewHolder extends RecyclerView.ViewHolder {
        public BannerHeaderViewHolder(View itemView) {
            super(itemView);
            Banner banner = (Banner) itemView;
            // The height follows the screen width. For example, a 1080 px wide screen gives
            // (int)(1080 × 0.588) = 635 px.
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth() * 0.588)));
            banner.a(0)
                    .a(new BannerImageLoader(this))
                    .a(com.youth.banner.d_2.a)
                    .a(true)
                    .c(6)
                    .b(3000);
        }
    }

    /**
     * Looks up the course row's child views once. The origin price view gets its strike-through
     * here rather than on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView course_img;
        TextView stockTv, price_tv, title_tv, teacher_tv, shoppingCountTv, priceSymbolTxt, priceFreeTxt, courseTypeTv, originPriceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            course_img = itemView.findViewById(R.id.course_img);
            shoppingCountTv = itemView.findViewById(R.id.tv_shopping_count);
            price_tv = itemView.findViewById(R.id.price_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            teacher_tv = itemView.findViewById(R.id.teacher_tv);
            priceFreeTxt = itemView.findViewById(R.id.price_free_txt);
            priceSymbolTxt = itemView.findViewById(R.id.tv_price_symbol);
            courseTypeTv = itemView.findViewById(R.id.tv_course_type);
            originPriceTv = itemView.findViewById(R.id.tv_origin_price);
            // The strike-through is applied once at creation, so every bind of originPriceTv shows
            // struck text.
            originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            stockTv = itemView.findViewById(R.id.tv_stock);
        }
    }

}
