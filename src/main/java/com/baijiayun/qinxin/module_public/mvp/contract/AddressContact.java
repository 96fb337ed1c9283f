/*
 * Defines the address book's MVP contract. The presenter calls the model's observables and hands
 * the results to the view's default methods, which turn them into the view's own calls.
 * handleDelete and handleSetDefault take both an id and a position: the id names the address on
 * the server, and the position names the row on screen.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

/**
 * The address book: list, delete, set default. The model also saves addresses for the edit screen.
 */
public interface AddressContact {

    interface IAddressModel extends BaseModel {
        Observable<ListResult<AddressBean>> getAddressList();

        /**
         * These two calls return a raw Result with no typed body.
         */
        Observable<Result> deleteAddress(int id);

        Observable<Result> setDefault(int id);

        Observable<Result<JsonObject>> submit(Map<String, String> params);

        Observable<Result<JsonObject>> edit(Map<String, String> params);
    }

    interface IAddressView extends MultiStateView {
        void dataSuccess(List<AddressBean> list);

        void setAddressDefault(int position);

        void deleteAddress(int position);

        /**
         * The addresses; none shows the empty page.
         */
        default void showList(List<AddressBean> list) {
            // Both null and an empty list go to the empty page, so through this method dataSuccess
            // only ever receives at least one address.
            if (list == null || list.isEmpty()) {
                showNoData();
            } else {
                dataSuccess(list);
            }
        }

        default void deleteSuccess(int position) {
            deleteAddress(position);
        }

        default void setDefaultSuccess(int position) {
            setAddressDefault(position);
        }
    }

    abstract class IAddressPresenter extends IBasePresenter<IAddressView, IAddressModel> {
        public abstract void getAddressList();

        /**
         * The position must still point at the row whose id is passed, or the view changes a
         * different row from the one the server changed.
         */
        public abstract void handleDelete(int position, int id);

        public abstract void handleSetDefault(int position, int id);
    }
}
