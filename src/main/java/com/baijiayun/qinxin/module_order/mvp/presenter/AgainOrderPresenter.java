/*
 * Drives a checkout page for a single item. It loads the item, the default address and the user's
 * coupons over HttpManager, and keeps the loaded item and the chosen address and coupon in fields.
 * It recomputes the amount to pay whenever the item arrives or the coupon changes. getPageInfo
 * must succeed before getCouponList, handleSelectCoupon or any price step, because these read
 * mShopInfo. postOrder turns the same fields into an order request and hands the returned order
 * number to the view for payment.
 */
package com.baijiayun.qinxin.module_order.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HRCallback;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.bean.OrderInfoData;
import com.baijiayun.qinxin.module_order.bean.ShopInfoBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.AgainOrderContract;
import com.baijiayun.qinxin.module_order.mvp.model.AgainOrderModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AgainOrderPresenter extends AgainOrderContract.IAgainOrderPresenter {

    AddressBean mSelectedAddress;
    /**
     * Set only by getPageInfo's success callback and null until then, so getPayPrice and
     * getCouponList need that request to have finished.
     */
    ShopInfoBean mShopInfo;
    CouponInfoBean mCouponInfo;
    /**
     * Null means no coupon: postOrder then sends coupon_id 0 and getPayPrice subtracts nothing.
     */
    CouponInfoBean.CouponBean selectedCoupon;

    public AgainOrderPresenter(AgainOrderContract.IAgainOrderView mView) {
        this.mView = mView;
        mModel = new AgainOrderModel();
    }

    /**
     * Coupon queries keep types 3 and 4 and send 1 for any other type, so 6 or 7 becomes 1.
     */
    private int getCouponShopType(int shopType){
        return (shopType == 3 || shopType == 4) ? shopType : 1;
    }

    /**
     * Order type keeps 3, 4, 6 and 7 and sends 1 otherwise, so 5 becomes 1 while 6 stays 6.
     */
    private int getOrderShopType(int shopType){
        return (shopType == 3 || shopType == 4 || shopType == 6 || shopType == 7) ? shopType : 1;
    }

    @Override
    public void handleSelectAddress(AddressBean address) {
        this.mSelectedAddress = address;
        mView.showAddress(address);
    }

    @Override
    public void handleSelectCoupon(CouponInfoBean.CouponBean coupon) {
        this.selectedCoupon = coupon;
        if (coupon != null) {
            mView.showCouponDiscount(coupon.getAccount());
        } else {
            mView.hideCouponDiscount();
        }
        // The price is redrawn after every coupon change, including clearing the coupon.
        mView.showPayPrice(getPayPrice(coupon));
    }

    @Override
    public void getPageInfo(int shopId, boolean needAddress, int shopType, int spellId, int groupId) {
        // The default address is loaded when needAddress is set or the item is type 3, the same
        // test postOrder uses before it demands an address.
        if (needAddress | shopType == 3) {
            getAddressInfo();
        }
        // Type 7 is queried as type 1; the address test above has already used the original value.
        if (shopType == 7) {
            shopType = 1;
        }
        Map<String, String> paras = new HashMap<>();
        paras.put("shop_id", String.valueOf(shopId));
        paras.put("type", String.valueOf(shopType));
        // Spell and group ids are sent together only when spellId is not -1, and in that case
        // groupId is sent even if it is -1.
        if (spellId != -1) {
            paras.put("spell_id", String.valueOf(spellId));
            paras.put("group_id", String.valueOf(groupId));
        }
        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).getShopInfo(paras),
                new HRCallback<ShopInfoBean>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(ShopInfoBean data) {
                        mShopInfo = data;
                        mView.showDetail(data);
                        // The first price shown reuses whatever coupon is currently selected,
                        // which is null on a first load.
                        mView.showPayPrice(getPayPrice(selectedCoupon));
                    }
                });
    }

    private void getAddressInfo() {
        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).getDefaultAddress(),
                new HRCallback<AddressBean>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(AddressBean data) {
                        // A user without addresses gets the empty block, which opens the address book.
                        if (data == null) {
                            mView.showEmptyAddress(true);
                            return;
                        }
                        AgainOrderPresenter.this.handleSelectAddress(data);
                    }
                });
    }

    @Override
    public void getCouponList(int shopType) {
        // Reads mShopInfo's id, so a finished getPageInfo is required. The view gets only the
        // counts of usable and unusable coupons, while the full object stays in mCouponInfo for
        // the dialog.
        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel)
                        .getCouponList(mShopInfo.getId(),getCouponShopType(shopType)),
                new HRCallback<CouponInfoBean>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(CouponInfoBean data) {
                        mCouponInfo = data;
                        mView.showCouponInfo(data.getIs_can__use().size(), data.getIs_notcan_use().size());
                    }
                });
    }

    @Override
    public void showCouponDialog() {
        // Passes the cached coupon info and the current choice; mCouponInfo is null until
        // getCouponList succeeds.
        mView.showCouponSelectDialog(mCouponInfo, selectedCoupon);
    }

    @Override
    public void showShopLayout(int shopType) {
        // Types 1, 6 and 7 share the course layout; any other unlisted value draws no layout.
        switch (shopType) {
            case 1:
            case 6:
            case 7:
                mView.showCourseLayout();
                break;
            case 3:
                mView.showBooksLayout();
                break;
            case 4:
                mView.showLibraryLayout();
                break;
        }
    }

    /**
     * Spell items subtract the spell discount from the list price. Other items start from the VIP
     * price for VIP items, or from the list price otherwise. The coupon amount comes off last.
     * Example: price 100, spell discount 20 and coupon 10 give 70; a non-spell VIP item with VIP
     * price 80 and the same coupon gives 70, and a non-VIP one gives 90.
     */
    private int getPayPrice(CouponInfoBean.CouponBean coupon) {
        int coupon_price = 0;
        if (coupon != null) {
            coupon_price = coupon.getAccount();
        }
        if (mShopInfo.isSpell()) {
            return mShopInfo.getPrice() - mShopInfo.getSpell_discout() - coupon_price;
        }
        int vipDiscount = mShopInfo.isVip() ? mShopInfo.getVip_price() : mShopInfo.getPrice();
        return vipDiscount - coupon_price;
    }

    @Override
    public void postOrder(int shopId, int shopType,boolean needAddress) {
        // The -1 markers keep the spell and group keys out of the request.
        postOrder(shopId,shopType,needAddress,-1,-1);
    }

    @Override
    public void postOrder(int shopId, int shopType,boolean needAddress,int spellId,int groupId){
        // Stops with a toast when an address is needed but none has been selected or loaded.
        if (needAddress | shopType == 3) {
            if (mSelectedAddress == null) {
                mView.showAddressEmptyToast();
                return;
            }
        }
        Map<String, String> paras = new HashMap<>();
        paras.put("shop_id", String.valueOf(shopId));
        paras.put("tag_type", "2");
        paras.put("order_type", String.valueOf(getOrderShopType(shopType)));
        if (selectedCoupon != null) {
            paras.put("coupon_id", String.valueOf(selectedCoupon.getCoupon_user_id()));
        } else {
            paras.put("coupon_id", "0");
        }
        // An address is attached whenever one is selected, even if the item does not require it.
        if (mSelectedAddress != null) {
            paras.put("address_id", String.valueOf(mSelectedAddress.getId()));
        }
        if (groupId!=-1){
            paras.put("group_id", String.valueOf(groupId));
        }

        if (spellId!=-1){
            paras.put("spell_id", String.valueOf(spellId));
        }

        HttpManager.getInstance().commonRequest(((AgainOrderContract.IAgainOrderModel) mModel).downOrder(paras),
                new HRCallback<JsonElement>(mView.getLoadingView()) {
                    @Override
                    public void onSuccess(JsonElement data) {
                        // The reply is parsed as OrderInfoData only for its order number. The view
                        // gets the caller's shopType, not the mapped order_type.
                        mView.jumpToPay(new Gson().fromJson(data, OrderInfoData.class).getOrder_number(),shopType);
                    }
                });
    }
}
