package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;

import www.baijiayun.module_common.api.ShareService;

/**
 * Presenter of a detail screen. Besides the subclass's own loading and buying, it adds or removes
 * the item from the favorites (ShareService.collect with getShopId and getStarType) and collects
 * coupons (ShareService.getUserCoupon).
 */
public abstract class ShopDetailPresenter<V extends ShopDetailView, M extends BaseModel> extends IBasePresenter<V, M> {

    /**
     * The shop type the order is placed with, for a buy type.
     */
    public abstract int getShopType(int type);

    /**
     * The type the favorites know this item by.
     */
    protected abstract int getStarType();

    /**
     * The id of the item shown.
     */
    protected abstract int getShopId();

    /**
     * Toggles the item in the favorites; isStar is the state shown now.
     */
    public void changeStar(boolean isStar) {
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(ShareService.class).collect(getShopId(), getStarType()),
                new StarCallback(this, isStar));
    }

    /**
     * Collects the coupon shown at this position of the coupon dialog.
     */
    public void collectCoupon(int position, CouponBean couponBean) {
        HttpManager.getInstance().commonRequest(
                HttpManager.getInstance().getService(ShareService.class).getUserCoupon(couponBean.getId()),
                new CouponCollectCallback(this, position));
    }
}
