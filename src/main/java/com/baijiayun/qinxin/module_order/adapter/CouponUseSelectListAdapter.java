/*
 * Shows the coupons a user can apply to an order and marks one row as chosen. The chosen row is
 * kept as an index into the adapter's items: setSelectedCoupon derives it by matching
 * coupon_user_id, and setSelection replaces it and redraws rows. onBindViewHolder reads both that
 * index and the enable flag. Neither setter for these notifies the whole list, so they should be
 * set before the list is bound, or the list refreshed afterwards.
 */
package com.baijiayun.qinxin.module_order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;

import java.util.List;

/**
 * 可用优惠券列表适配器
 */
public class CouponUseSelectListAdapter extends CommonRecyclerAdapter<CouponInfoBean.CouponBean, CouponUseSelectListAdapter.CouponViewHolder> {
        /**
         * 选中的优惠券的位置
         */
        private int mSelectedPosition = -1;

        private CouponInfoBean.CouponBean selectedCoupon;

        /**
         * When false, every row is drawn disabled and binding skips the selected/unselected
         * distinction. setEnable issues no notify, so the change appears only on the next bind.
         */
        private boolean enable;

        public CouponUseSelectListAdapter(Context context) {
            super(context);
        }

        @Override
        public void addAll(List<CouponInfoBean.CouponBean> list, boolean notify) {
            super.addAll(list, notify);
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * Scans every item and keeps the index of the last one whose coupon_user_id matches the
         * given coupon's. For example, ids 7, 9, 12 with a selected id of 9 give mSelectedPosition
         * 1. If nothing matches, the previous index stays. No rows are redrawn here.
         */
        public void setSelectedCoupon(CouponInfoBean.CouponBean selectedCoupon) {
            this.selectedCoupon = selectedCoupon;
            //适配器得到的Item数组
            for (int index = 0; index < getItems().size(); index++) {
                //检查选中的coupon是否相等
                if (getItems().get(index).getCoupon_user_id() == selectedCoupon.getCoupon_user_id()) {
                    mSelectedPosition = index;
                }
            }
        }

        /**
         * Records lastPosition as the selected index, then redraws that row and the row at
         * position, so both rebind against the stored index. A lastPosition of -1 skips the first
         * redraw.
         */
        public void setSelection(int lastPosition, int position) {
            mSelectedPosition = lastPosition;
            if (lastPosition != -1) {
                notifyItemChanged(lastPosition);
            }
            notifyItemChanged(position);
        }

        @Override
        protected void onBindViewHolder(CouponUseSelectListAdapter.CouponViewHolder holder, CouponInfoBean.CouponBean item, int position) {
            holder.name.setText(item.getName());
            holder.typeDesc.setText(mContext.getString(R.string.common_coupon_course_type, item.getClassfiy_name()));
            holder.price.setText(PriceUtil.getYuanPrice(String.valueOf(item.getAccount())));
            //是否是固定日期的优惠券
            if (item.getValid_type() == 2) {
                holder.period.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(item.getValid_start()), TimeUtils.getDate(item.getValid_end())));
            } else {
                holder.period.setText(mContext.getString(R.string.common_date_period, TimeUtils.getDate(item.getExpire_at(), -item.getValid_day()), TimeUtils.getDate(item.getExpire_at())));
            }
            //是否可用
            holder.itemView.setEnabled(enable);
            // Enabled rows: the row at mSelectedPosition gets the normal background and chosen
            // icon, and all others get the pink background and unchosen icon. Disabled rows keep
            // whatever background they had and all show the chosen icon.
            if (enable) {
                //设置背景
                holder.itemView.setBackgroundResource(mSelectedPosition == position ? R.drawable.common_coupon_normal : R.drawable.common_coupon_pink);
                holder.selectImg.setImageResource(mSelectedPosition == position ? R.drawable.order_coupon_choose : R.drawable.order_coupon_unchoose);
            } else {
                holder.selectImg.setImageResource(R.drawable.order_coupon_choose);
            }
            // The enabled state drives the color state lists set in the holder, so these texts
            // switch between their enabled and disabled colors.
            holder.price.setEnabled(enable);
            holder.name.setEnabled(enable);
            holder.priceSymbol.setEnabled(enable);
        }

        @Override
        protected CouponUseSelectListAdapter.CouponViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            // With a null parent the inflater does not apply the item root's layout params from a
            // parent.
            return new CouponViewHolder(mInflater.inflate(R.layout.order_item_coupon_select_dialog, null), mContext);
        }

        static class CouponViewHolder extends RecyclerView.ViewHolder {

            TextView name, typeDesc, price, priceSymbol, period;

            ImageView selectImg;

            public CouponViewHolder(View itemView, Context context) {
                super(itemView);
                name = itemView.findViewById(R.id.coupon_name_txt);
                price = itemView.findViewById(R.id.coupon_price_txt);
                typeDesc = itemView.findViewById(R.id.coupon_type_desc_txt);
                selectImg = itemView.findViewById(R.id.coupon_select_img);
                priceSymbol = itemView.findViewById(R.id.coupon_price_symbol_txt);
                period = itemView.findViewById(R.id.coupon_period_txt);

                // The selectors are installed once per holder. Which color shows then follows each
                // view's enabled state, which is set on every bind.
                priceSymbol.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
                price.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
                name.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
            }
        }
    }
