/*
 * Loads a book's detail and turns buy and group-join actions into order confirmations on the view.
 * getBooksDetail stores the id that getShopId, handleBuy, handleBuySuccess and joinGroup reuse;
 * the price sent is the VIP price when the book info is VIP, otherwise the normal price.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.contact.BooksDetailContact;
import com.baijiayun.qinxin.module_books.model.BooksDetailModel;

public class BooksDetailPresenter extends BooksDetailContact.IBooksDetailPresenter {

    /**
     * Last id passed to getBooksDetail; 0 until the first call.
     */
    private int mId;
    /**
     * Package-visible and not assigned in this class; handleBuy and joinGroup read it, so it must
     * hold a loaded detail before either runs.
     */
    BookDetailBean mDetailBean;

    public BooksDetailPresenter(BooksDetailContact.IBooksDetailView mView) {
        this.mView = mView;
        mModel = new BooksDetailModel();
    }


    @Override
    public int getShopType(int type) {
        // Ignores its argument and returns 3 for every type.
        return 3;
    }

    @Override
    protected int getStarType() {
        return 3;
    }

    @Override
    protected int getShopId() {
        return mId;
    }

    @Override
    public void getBooksDetail(int id) {
        mId = id;
        // The second request argument is 1 when a user is logged in and 0 otherwise.
        int user_id = 0;
        if(AppUserInfoHelper.getInstance().getUserInfo() != null){
            user_id = 1;
        }
        HttpManager.getInstance().commonRequest(mModel.getBooksDetail(id, user_id), new BooksDetailCallback(this));
    }

    @Override
    public void handleBuy() {
        BookInfoBean infoBean = mDetailBean.getInfo();
        mView.confirmOrder(mId, true, getShopType(2),
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice());
    }

    @Override
    public void handleBuySuccess(int coupon, int orderId) {
        // Coupon and order id are unused; the same book's detail is simply reloaded.
        getBooksDetail(mId);
    }

    @Override
    public void joinGroup(int orderId) {
        BookInfoBean infoBean = mDetailBean.getInfo();
        mView.confirmOrder(mId, getShopType(2), true,
                infoBean.isVip() ? infoBean.getVip_price() : infoBean.getPrice(),
                mDetailBean.getSpellGroup().getSpell_id(), orderId);
    }
}
