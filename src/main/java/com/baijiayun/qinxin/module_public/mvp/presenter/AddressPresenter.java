/*
 * Loads the address list and deletes an address or sets the default one on the server, then
 * reports to the view. Delete and set-default take the row position along with the id, so the view
 * can update that row once the Result is ok. Network errors and non-ok results are not reported to
 * the view.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressContact;
import com.baijiayun.qinxin.module_public.mvp.model.AddressModel;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public class AddressPresenter extends AddressContact.IAddressPresenter {


    public AddressPresenter(AddressContact.IAddressView view) {
        this.mView = view;
        mModel = new AddressModel();
    }

    @Override
    public void getAddressList() {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel) mModel).getAddressList(), new CommonObserver<ListResult<AddressBean>>() {
            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onNext(ListResult<AddressBean> addressBeanListResult) {
                // The list is shown without checking ok(); getData() is passed on exactly as
                // returned.
                mView.showList(addressBeanListResult.getData());
            }
        });
    }

    @Override
    public void handleDelete(int position, int id) {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel) mModel).deleteAddress(id), new CommonObserver<Result>() {
            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onNext(Result result) {
                if (result.ok()) {
                    // position is never sent to the server. It is only carried through the
                    // callback so the view knows which row to remove.
                    mView.deleteSuccess(position);
                }
            }
        });
    }

    @Override
    public void handleSetDefault(int position, int id) {
        HttpManager.getInstance().commonRequest(((AddressContact.IAddressModel) mModel).setDefault(id), new CommonObserver<Result>() {
            @Override
            public void onError(String errorMsg, String errorCode) {

            }

            @Override
            public void onNext(Result result) {
                if (result.ok()){
                    // Same pattern as delete: position is used only to tell the view which row
                    // changed.
                    mView.setDefaultSuccess(position);
                }
            }
        });
    }
}
