package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;

/**
 * The detail screen of something that can be bought: a course, a book or a library item.
 */
public interface ShopDetailView extends MultiStateView {

    /**
     * Opens the order confirmation for a plain purchase at this price (in fen).
     */
    void confirmOrder(int id, boolean needAddress, int shopType, int price);

    /**
     * Opens the order confirmation for a group buy: spellId is the group-buy offer, groupId the
     * group joined (0 to start a new one).
     */
    void confirmOrder(int id, int shopType, boolean needAddress, int price, int spellId, int groupId);

    /**
     * The bottom bar offers buying alone at price and starting a group at spellPrice.
     */
    void showGroupBottomLayout(int price, int spellPrice);

    /**
     * The bottom bar offers the single buy button.
     */
    void showNormalBuyLayout();

    /**
     * Shows whether the item is among the user's favorites.
     */
    void showStarResult(boolean isStar);

    /**
     * Fills the sales section (coupons, member price, open groups); prices in fen.
     */
    void showSalesLayout(List<CouponBean> coupons, int price, int vipPrice, boolean isVip, int isSetVip,
                         GroupBuyBean groupBuyBean, boolean isBuy);

    /**
     * The coupon at this position of the coupon dialog has been collected.
     */
    void showCouponCollected(int position);
}
