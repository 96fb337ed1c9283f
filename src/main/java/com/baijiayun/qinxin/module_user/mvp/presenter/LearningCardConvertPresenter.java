/*
 * Drives redeeming a learning card and remembers an optional delivery address between calls.
 * handleSelectAddress stores the chosen address and asks the view to show it. convertLearningCard
 * sends the card number and password with that address's id, and cancelConvert clears the address
 * so a later redemption goes out without one.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardConvertContract;
import com.baijiayun.qinxin.module_user.mvp.model.LearningCardConvertModel;

import www.baijiayun.module_common.address.bean.AddressBean;

public class LearningCardConvertPresenter extends LearningCardConvertContract.ILearningCardConvertPresenter {
    private AddressBean selectedAddress;

    public LearningCardConvertPresenter(LearningCardConvertContract.ILearningCardConvertView iMemberCenterView) {
        this.mView = iMemberCenterView;
        this.mModel = new LearningCardConvertModel();
    }

    @Override
    public void cancelConvert() {
        selectedAddress = null;
    }

    @Override
    public void convertLearningCard(String number, String pwd) {
        // When no address is selected the id is null, and the model then leaves address_id out of
        // the request.
        String addressId = selectedAddress == null ? null : String.valueOf(selectedAddress.getId());
        HttpManager.getInstance().commonRequest(
                mModel.convertLearningCard(number, pwd, addressId)
                , new LearningCardConvertObserver(this));
    }

    @Override
    public void handleSelectAddress(AddressBean addressBean) {
        selectedAddress = addressBean;
        mView.showAddressDialog(addressBean);
    }

}
