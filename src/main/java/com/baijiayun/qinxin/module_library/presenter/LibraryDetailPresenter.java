/*
 * Loads a library item's detail and turns buy and group-join actions into order confirmations on
 * the view. getLibraryDetail stores the id that every later action reuses, and the detail is
 * reloaded after a successful purchase. handleBuyClick and joinGroup read mDeatailBean, so they
 * only work once a detail result has been stored there. Both price the order at the VIP price when
 * the item reports isVip.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.bean.LibraryInfoBean;
import com.baijiayun.qinxin.module_library.contact.LibraryDetailContact;
import com.baijiayun.qinxin.module_library.model.LibraryDetailModel;

public class LibraryDetailPresenter extends LibraryDetailContact.ILibraryDetailPresenter {

    private int mId;
    LibraryDetailBean mDeatailBean;

    public LibraryDetailPresenter(LibraryDetailContact.ILibraryDetailView mView) {
        this.mView = mView;
        this.mModel = new LibraryDetailModel();
    }

    @Override
    public void getLibraryDetail(int id) {
        mId = id;
        // Sends "1" when user info is present and "0" otherwise, not an actual token.
        String token = AppUserInfoHelper.getInstance().getUserInfo() != null ? "1" : "0";
        HttpManager.getInstance().commonRequest(mModel.getLibraryDetail(id, token), new LibraryDetailObserver(this));
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    @Override
    public void handleBuyClick() {
        LibraryInfoBean infoBean = mDeatailBean.getInfo();
        mView.confirmOrder(mId,
                infoBean.getNeed_address() == 1,
                getShopType(2),
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice());
    }

    @Override
    public void handleBuySuccess(int type, int buyType) {
        getLibraryDetail(mId);
    }

    /**
     * Buy type 1 maps to 2 and any other value to 4; both callers here pass 2, so their orders use
     * 4.
     */
    @Override
    public int getShopType(int buyType) {
        return buyType == 1 ? 2 : 4;
    }

    @Override
    public void joinGroup(int groupId) {
        LibraryInfoBean infoBean = mDeatailBean.getInfo();
        // This confirmOrder overload takes the shop type before the need-address flag, the reverse
        // of the call in handleBuyClick.
        mView.confirmOrder(mId,
                getShopType(2),
                infoBean.getNeed_address() == 1,
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice(),
                mDeatailBean.getSpellGroup().getSpell_id(),
                groupId);
    }

    @Override
    protected int getStarType() {
        return 2;
    }
}
