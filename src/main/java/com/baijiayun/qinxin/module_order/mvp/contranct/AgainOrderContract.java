/*
 * Declares the view, model and presenter roles for a screen that places a new order for one shop
 * item. The presenter loads shop info, the default address and coupons through the model, and
 * drives the view's show methods with the results. Model methods return RxJava Observables for the
 * presenter to subscribe to; the view only renders and starts the next screen. The contract holds
 * no state, so implementations decide the order of calls.
 */
package com.baijiayun.qinxin.module_order.mvp.contranct;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.bean.ShopInfoBean;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public interface AgainOrderContract {
    interface IAgainOrderView extends BaseView {

        void showAddressEmptyToast();

        void showEmptyAddress(boolean isShowEmpty);

        void showCourseLayout();

        void showLibraryLayout();

        void showBooksLayout();

        void showCourseContent(ShopInfoBean data);

        void showBooksContent(ShopInfoBean data);

        void showLibraryContent(ShopInfoBean data);

        void showContent(ShopInfoBean data);

        void loadingFail();

        void showGroupInfo(List<GroupUserItem> groupUserItemList, int userCount);

        void showCouponDiscount(int coupon_discount);

        void hideCouponDiscount();

        void showCouponInfo(int count, int discount);

        void showAddress(AddressBean addressBean);

        void showCouponSelectDialog(CouponInfoBean couponInfo, CouponInfoBean.CouponBean selectedCoupon);

        void showPayPrice(int price);

        void refresh();

        /**
         * The price arrives here as text, while showPayPrice takes an int amount.
         */
        void startPayActivity(String token, int orderId, String price);

        void payFinished(int code, int status);

        void showDetail(ShopInfoBean data);

        void jumpToPay(String orderNumber, int shopType);
    }


    interface IAgainOrderModel extends BaseModel {
        /**
         * Takes a page number and a user id, and returns the coupon info for that page wrapped in
         * a Result.
         */
        Observable<Result<CouponInfoBean>> getCouponList(int page, int user_id);

        /**
         * Yields one address, not a list. AgainOrderModel picks the default entry, or else the
         * first.
         */
        Observable<Result<AddressBean>> getDefaultAddress();

        /**
         * Posts the order fields as a string map and leaves the response body as raw JSON.
         * PriceFreeInterceptor also calls this directly, outside any presenter.
         */
        Observable<Result<JsonElement>> downOrder(Map<String, String>data);

        /**
         * Wrapped in InfoResult rather than Result, unlike the other model calls.
         */
        Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> data);
    }

    abstract class IAgainOrderPresenter extends IBasePresenter<IAgainOrderView, IAgainOrderModel> {
        /**
         * Takes the shop id plus the order, shop and tag type codes. refresh is passed through for
         * implementations to interpret.
         */
        public abstract void getPageInfo(int shop_id, boolean refresh,int order_type,int shop_type, int tag_type);

        public abstract void handleSelectCoupon(CouponInfoBean.CouponBean selectedCoupon);

        public abstract void handleSelectAddress(AddressBean addr);

        /**
         * The shorter overload below omits couponId and tagType; the values it uses are left to
         * the implementation.
         */
        public abstract void postOrder(int orderId, int shopType, boolean isNeedAddress, int couponId, int tagType);

        public abstract void postOrder(int orderId,int shopType,boolean isNeedAddress);

        public abstract void getCouponList(int shopType);

        public abstract void showCouponDialog();

        public abstract void showShopLayout(int order_type);
    }


}
