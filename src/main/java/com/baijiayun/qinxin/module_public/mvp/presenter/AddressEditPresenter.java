/*
 * Drives the add/edit address form. handleExtra must run first: it either adopts the address
 * passed in and shows it, or creates an empty AddressBean and marks the form as new. Region picks
 * are written straight into that bean. handleSaveAddress sends the three region ids with the typed
 * fields, using submit for a new address and edit with its id otherwise. On success the typed
 * fields are copied into the same bean, which is returned through finishSave.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressContact;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressEditContact;
import com.baijiayun.qinxin.module_public.mvp.model.AddressModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AddressEditPresenter extends AddressEditContact.IAddressEditPresenter {

    /**
     * The address being edited. Every handler reads it, and only handleExtra assigns it.
     */
    AddressBean mAddress;
    /**
     * True only when handleExtra received null. It makes saving call submit instead of edit.
     */
    private boolean isNew;

    public AddressEditPresenter(AddressEditContact.IAddressEditView view) {
        this.mView = view;
        mModel = new AddressModel();
    }


    @Override
    public void handleAddressPick() {
        // A null bean opens the picker with nothing preselected. Otherwise the picker starts from
        // the bean's three region names, which are still null for a fresh bean.
        if (mAddress != null) {
            mView.showAddressPick(mAddress.getRegion_lv1(), mAddress.getRegion_lv2(), mAddress.getRegion_lv3());
        } else {
            mView.showAddressPick(null, null, null);
        }
    }

    @Override
    public void handleAddressPicked(String province, String provinceId, String city, String cityId, String country, String countryId) {
        // Both names and ids are stored on the bean. Saving sends only the ids; the names feed
        // getFullAddress for display.
        mAddress.setRegion_lv1(province);
        mAddress.setRegion_lv2(city);
        mAddress.setRegion_lv3(country);
        mAddress.setRegion_lv1_id(provinceId);
        mAddress.setRegion_lv2_id(cityId);
        mAddress.setRegion_lv3_id(countryId);
        mView.showFullAddress(mAddress.getFullAddress());
    }

    @Override
    public void handleExtra(AddressBean address) {
        if (address != null) {
            mAddress = address;
            mView.showAddress(mAddress);
        } else {
            mAddress = new AddressBean();
            isNew = true;
        }


    }

    @Override
    public void handleSaveAddress(String name, String mobile, String detailAddr) {
        Map<String, String> map = new HashMap<>();
        map.put("user_name", name);
        map.put("mobile", mobile);
        map.put("consignee", detailAddr);
        map.put("region_lv1", mAddress.getRegion_lv1_id());
        map.put("region_lv2", mAddress.getRegion_lv2_id());
        map.put("region_lv3", mAddress.getRegion_lv3_id());

        Observable<Result<JsonObject>> n = null;
        if (isNew) {
            n = ((AddressContact.IAddressModel) mModel).submit(map);
        } else {
            map.put("id", mAddress.getId() + "");

            n = ((AddressContact.IAddressModel) mModel).edit(map);
        }

        // A transport error and a non-ok Result both report handleSuccess(false). The bean is
        // updated only on success, so a failed save leaves it as it was.
        HttpManager.getInstance().commonRequest(n, new CommonObserver<Result<JsonObject>>() {
            @Override
            public void onError(String errorMsg, String errorCode) {
                mView.handleSuccess(false);
            }

            @Override
            public void onNext(Result<JsonObject> result) {
                if (!result.ok()) {
                    mView.handleSuccess(false);
                } else {
                    mAddress.setUser_name(name);
                    mAddress.setMobile(mobile);
                    mAddress.setConsignee(detailAddr);
                    mView.finishSave(mAddress);
                }
            }
        });
    }
}
