package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import www.baijiayun.module_common.address.bean.AddressBean;

/**
 * Adding or editing one address, its region picked from the region list.
 */
public interface AddressEditContact {

    interface IAddressEditView extends BaseView {
        void showAddress(AddressBean addressBean);

        void showAddressPick(String province, String city, String district);

        void showFullAddress(String fullAddressStr);

        void finishSave(AddressBean address);

        /**
         * A save the server refused or that failed leaves the screen open with a message.
         */
        default void handleSuccess(boolean success) {
            if (!success) {
                showToastMsg("保存失败");
            }
        }
    }

    abstract class IAddressEditPresenter extends IBasePresenter<IAddressEditView, BaseModel> {
        public abstract void handleAddressPick();

        public abstract void handleAddressPicked(String province, String provinceId, String city, String cityId,
                                                 String country, String countryId);

        public abstract void handleExtra(AddressBean address);

        public abstract void handleSaveAddress(String name, String mobile, String detailAddr);
    }
}
