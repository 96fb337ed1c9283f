/*
 * Backs a ListView of CouponBean rows showing name, category, price, validity period and whether
 * each coupon is collected. setCoupons replaces the whole list and triggers a full redraw.
 * refreshItemState changes one coupon's is_can_get value and repaints just that row when it is on
 * screen. getView stores a CouponViewHolder as each row view's tag, and refreshItemState depends
 * on that tag to reach a visible row. Collected coupons are drawn disabled, so their colour-state
 * selectors change how they look.
 */
package www.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.basic.utils.TimeUtils;

import java.util.List;

import www.baijiayun.module_common.R;

public class CouponAdapter2 extends BaseAdapter {

    private Context context;
    /**
     * Stays null until setCoupons runs. getCount then reports 0, so the ListView asks for no rows.
     */
    private List<CouponBean> coupons;
    private ListView listView;

    public CouponAdapter2(Context context) {
        this.context = context;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public CouponBean getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so the adapter has no stable ids and onItemClick always receives
        // 0 as its id.
        return 0;
    }

    /**
     * CouponItemClickListener checks this to ignore taps on coupons that are already collected.
     */
    public boolean isItemCollected(int position) {
        return coupons.get(position).isCollected();
    }

    /**
     * The bean is updated first so the new state survives later rebinds from scrolling. The row is
     * repainted only if it is visible. For example, with positions 5 to 9 on screen, position 7
     * maps to child index 7 - 5 = 2.
     */
    public void refreshItemState(int position, int state, ListView listView) {
        CouponBean couponBean = coupons.get(position);
        couponBean.setIs_can_get(state);
        int start = listView.getFirstVisiblePosition();
        if (position > listView.getLastVisiblePosition() || position < start) {
            return;
        }
        View view = listView.getChildAt(position - start);
        CouponViewHolder holder = (CouponViewHolder) view.getTag();
        // Repeats the text and enabled state that getView sets, so a repainted row matches a full
        // rebind.
        holder.selectText.setText(context.getString(couponBean.isCollected() ? R.string.common_coupon_collected : R.string.common_coupon_to_collect));
        view.setEnabled(!couponBean.isCollected());
        holder.price.setEnabled(!couponBean.isCollected());
        holder.name.setEnabled(!couponBean.isCollected());
        holder.priceSymbol.setEnabled(!couponBean.isCollected());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (listView == null) {
            // getView assumes the parent it receives is a ListView and casts it.
            listView = (ListView) viewGroup;
        }
        CouponViewHolder viewHolder;
        if (view == null) {
            viewHolder = new CouponViewHolder();
            view = View.inflate(context, R.layout.common_item_coupon_select_dialog, null);
            viewHolder.name = view.findViewById(R.id.coupon_name_txt);
            viewHolder.price = view.findViewById(R.id.coupon_price_txt);
            viewHolder.type = view.findViewById(R.id.coupon_type_desc_txt);
            viewHolder.selectText = view.findViewById(R.id.coupon_select_txt);
            viewHolder.priceSymbol = view.findViewById(R.id.coupon_price_symbol_txt);
            viewHolder.period = view.findViewById(R.id.coupon_period_txt);
            // Colour state lists are set once, when the row is created. Later setEnabled calls
            // pick the colour from these selectors.
            viewHolder.priceSymbol.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            viewHolder.price.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_price_color_selector));
            viewHolder.name.setTextColor(context.getResources().getColorStateList(R.color.common_coupon_name_color_selector));
            view.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) view.getTag();
        }

        CouponBean item = getItem(i);
        viewHolder.name.setText(item.getName());
        viewHolder.type.setText(context.getString(R.string.common_coupon_course_type, item.getClassfiy_name()));
        viewHolder.price.setText(PriceUtil.getYuanPrice(item.getAccount()));

        // A valid_type of "2" shows a start-to-end date range. Any other value shows a number of
        // days taken from getValid_day.
        if (item.getValid_type().equals("2")) {
            viewHolder.period.setText(context.getString(R.string.common_date_period, TimeUtils.getDate(item.getValid_start()), TimeUtils.getDate(item.getValid_end())));
        } else {
            viewHolder.period.setText(context.getString(R.string.common_coupon_date_type_day, item.getValid_day()));
        }

        viewHolder.selectText.setText(context.getString(item.isCollected() ? R.string.common_coupon_collected : R.string.common_coupon_to_collect));

        // Collected coupons are disabled, so the selectors draw them in their disabled colours.
        view.setEnabled(!item.isCollected());
        viewHolder.price.setEnabled(!item.isCollected());
        viewHolder.name.setEnabled(!item.isCollected());
        viewHolder.priceSymbol.setEnabled(!item.isCollected());
        return view;
    }


    static class CouponViewHolder {
        TextView name;
        TextView type;
        TextView price;
        TextView selectText;
        TextView priceSymbol;
        TextView period;
    }
}
