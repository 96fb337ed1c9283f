/*
 * Shows one coupon per row from CouponBean data, with the name, course-type text, price, a "use"
 * label and a validity period. Its state is sent through setEnabled on the row and its text views,
 * so the colour selectors set in ViewHolder pick the colours. A decoration image shows only for
 * coupons that are not usable. The period comes either from an explicit start and end or from the
 * expiry time and a number of valid days, depending on the valid type.
 */
package com.baijiayun.qinxin.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.CouponBean;

public class CouponAdapter extends CommonRecyclerAdapter<CouponBean, CouponAdapter.ViewHolder> {
    /**
     * The base class receives the context; the mContext and mInflater used below are not declared
     * here, so they come from CommonRecyclerAdapter.
     */
    public CouponAdapter(Context context) {
        super(context);
    }

    /**
     * Colour state lists are attached once, when the holder is built, so binding only needs to
     * flip enabled flags and the selectors switch colours. couponActionTxt gets no selector, and
     * the binding never changes its enabled state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView couponPriceTxt;
        TextView couponPriceSymbolTxt;
        TextView couponActionTxt;
        TextView couponNameTxt;
        TextView couponTypeDescTxt;
        TextView couponPeriodTxt;
        ImageView couponDecorImg;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            couponPriceTxt = (TextView) itemView.findViewById(R.id.coupon_price_txt);
            couponPriceTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));

            couponPriceSymbolTxt = (TextView) itemView.findViewById(R.id.coupon_price_symbol_txt);
            couponPriceSymbolTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));

            couponActionTxt = (TextView) itemView.findViewById(R.id.coupon_action_txt);

            couponNameTxt = (TextView) itemView.findViewById(R.id.coupon_name_txt);
            couponNameTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));

            couponTypeDescTxt = (TextView) itemView.findViewById(R.id.coupon_type_desc_txt);
            couponTypeDescTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_content_color_selector));

            couponPeriodTxt = (TextView) itemView.findViewById(R.id.coupon_period_txt);
            couponPeriodTxt.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_content_color_selector));

            couponDecorImg = (ImageView) itemView.findViewById(R.id.coupon_decor_img);
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CouponBean bean, int position) {
        // Only state 0 counts as usable; any other value disables the row and all of its coloured
        // texts.
        boolean enabled = bean.getStates() == 0;
        holder.itemView.setEnabled(enabled);
        holder.couponPriceTxt.setEnabled(enabled);
        holder.couponPriceSymbolTxt.setEnabled(enabled);
        holder.couponNameTxt.setEnabled(enabled);
        holder.couponTypeDescTxt.setEnabled(enabled);
        holder.couponPeriodTxt.setEnabled(enabled);
        // The decoration shows only on disabled rows. Its own enabled flag is true only for state
        // 1, so state 1 can look different from other non-zero states.
        holder.couponDecorImg.setVisibility(enabled ? View.GONE : View.VISIBLE);
        holder.couponDecorImg.setEnabled(bean.getStates() == 1);

        holder.couponNameTxt.setText(bean.getName());
        // Only the first entry of the classify list goes into the format string, so the list must
        // hold at least one entry.
        holder.couponTypeDescTxt.setText(mContext.getString(R.string.common_coupon_course_type, bean.getClassfiy_name().get(0)));
        holder.couponPriceTxt.setText(PriceUtil.getYuanPrice(bean.getAccount()));
        holder.couponActionTxt.setText(R.string.common_coupon_to_use);

        // 判断是否是按时间区间的，是则显示为 有效起止
        if (bean.getValid_type() == 2) { // 2 按区间
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(bean.getValid_start()), TimeUtils.getDate(bean.getValid_end())));
        } else { // 领取截止期前 有效天
            // The end is always expire_at. The start comes from expire_at offset by the negated
            // valid_day, so the shown span closes at the expiry time.
            holder.couponPeriodTxt.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(bean.getExpire_at(), -bean.getValid_day()), TimeUtils.getDate(bean.getExpire_at())));
        }
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so layout parameters on the item layout's root are
        // not applied from the XML.
        return new ViewHolder(mInflater.inflate(R.layout.user_item_list_coupon, null), mContext);
    }
}
