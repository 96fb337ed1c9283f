/*
 * MVP contract for redeeming a learning card. The presenter's convert call takes a code and name,
 * but the model also needs an address string, so the presenter must supply that itself. The view
 * can ask for an address to be set, show a chosen AddressBean and report success.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import io.reactivex.Observable;

import www.baijiayun.module_common.address.bean.AddressBean;

public interface LearningCardConvertContract {
    interface ILearningCardConvertModel extends BaseModel {
        /**
         * Returns a raw Result, so no typed payload comes back.
         */
        Observable<Result> convertLearningCard(String code, String name, String address);
    }

    interface ILearningCardConvertView extends BaseView {
        void convertSuccess();
        void showSetAddressDialog();
        void showAddressDialog(AddressBean addressBean);
    }

    abstract class ILearningCardConvertPresenter extends IBasePresenter<ILearningCardConvertView, ILearningCardConvertModel> {
        abstract public void convertLearningCard(String code, String name);
        abstract public void cancelConvert();
        abstract public void handleSelectAddress(AddressBean addressBean);
    }
}
