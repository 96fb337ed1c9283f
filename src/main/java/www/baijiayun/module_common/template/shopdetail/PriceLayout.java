/*
 * Inflates its price layout into itself and keeps the four price text views. Each call to
 * showPrice sets every line again and shows or hides the optional ones, so the same layout can be
 * filled for another item without old values left over. Every amount goes through
 * PriceUtil.getCommonPrice before it is put into a format string.
 */
package www.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

/**
 * The prices of an item (all in fen): its price ("free" at 0), the struck-out former price, the
 * member price where one is set, and the group-buy price while a group buy runs.
 */
public class PriceLayout extends LinearLayout {

    private final TextView mPriceTxt;
    private final TextView mDelPriceTxt;
    private final TextView mVipPriceTxt;
    private final TextView mGroupPriceTxt;

    public PriceLayout(Context context) {
        this(context, null);
    }

    public PriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_layout_price, this);
        mPriceTxt = findViewById(R.id.tv_price);
        mDelPriceTxt = findViewById(R.id.tv_del_price);
        mVipPriceTxt = findViewById(R.id.tv_vip_price);
        mGroupPriceTxt = findViewById(R.id.tv_group_price);
        // OR-ing the strike-through flag into the current paint flags keeps any flags already set.
        // It is set once here, so every text later put in this view is struck out.
        mDelPriceTxt.getPaint().setFlags(mDelPriceTxt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * isSetVip is 1 when the item has a member price; delPrice is the former price, 0 for none.
     */
    public void showPrice(int price, int vipPrice, int isSetVip, GroupBuyBean groupBuyBean, int delPrice) {
        // Only a price of exactly 0 shows the free label; any other value, negative included, is
        // formatted as an amount.
        mPriceTxt.setText(price == 0 ? getContext().getString(R.string.common_price_free)
                : getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(price)));
        // Only a positive former price is shown. A value of 0 or less hides the line, so a reused
        // layout never keeps an old struck price.
        if (delPrice > 0) {
            mDelPriceTxt.setText(getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(delPrice)));
            mDelPriceTxt.setVisibility(View.VISIBLE);
        } else {
            mDelPriceTxt.setVisibility(View.GONE);
        }
        // Any isSetVip other than 1 hides the member price, even when vipPrice is non-zero.
        if (isSetVip == 1) {
            mVipPriceTxt.setText(getContext().getString(R.string.common_vip_price, PriceUtil.getCommonPrice(vipPrice)));
            mVipPriceTxt.setVisibility(View.VISIBLE);
        } else {
            mVipPriceTxt.setVisibility(View.GONE);
        }
        // The group price shows only when a group buy is given and isOutOfDate reports it still
        // running; otherwise the line is hidden.
        if (groupBuyBean != null && !groupBuyBean.isOutOfDate()) {
            mGroupPriceTxt.setText(getContext().getString(R.string.common_group_price, PriceUtil.getCommonPrice(groupBuyBean.getSpell_price())));
            mGroupPriceTxt.setVisibility(View.VISIBLE);
        } else {
            mGroupPriceTxt.setVisibility(View.GONE);
        }
    }
}
