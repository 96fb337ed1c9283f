/*
 * Defines the MVP contract for a library detail screen built on the shared shop-detail templates.
 * The model fetches the detail by id and st. The presenter drives buying and group joining and
 * turns the results into calls on the view.
 */
package com.baijiayun.qinxin.module_library.contact;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.bean.LibraryFileBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import www.baijiayun.module_common.template.shopdetail.ShopDetailView;

public interface LibraryDetailContact {
    interface ILibraryDetailModel extends BaseModel {
        Observable<Result<LibraryDetailBean>> getLibraryDetail(int library_id, String st);
    }

    interface ILibraryDetailView extends ShopDetailView {

        /**
         * Receives the detail together with the coupon list to render beside it.
         */
        void showContent(LibraryDetailBean liveDetailBean, List<CouponBean> couponList);

        void showBuySuccess(boolean success, GroupBuyBean model);

        /**
         * Passes what the file tab needs: the group id, the st value, the file list and whether
         * the item is already bought.
         */
        void showBottomTab(int groupId, String st, List<LibraryFileBean> libraryFileBeans, boolean isBuy);
    }

    abstract class ILibraryDetailPresenter extends ShopDetailPresenter<ILibraryDetailView, ILibraryDetailModel> {

        public abstract void handleBuyClick();

        /**
         * Takes only the id, so the st value that the model call also requires has to come from
         * the presenter implementation itself.
         */
        public abstract void getLibraryDetail(int library_id);

        /**
         * Reports a purchase result code along with the group it concerns.
         */
        public abstract void handleBuySuccess(int code, int group_id);

        public abstract void joinGroup(int groupId);
    }
}
