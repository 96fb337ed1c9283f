/*
 * Turns the list-shaped address response into a single-address Result. It copies msg and status
 * across and picks the entry with AgainOrderModel.getDefaultAddress(List).
 * AgainOrderModel.getDefaultAddress() applies it as a map step.
 */
package com.baijiayun.qinxin.module_order.mvp.model;

import com.baijiayun.basic.bean.Result;

import io.reactivex.functions.Function;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

class AddressResultMapper implements Function<ListResult<AddressBean>, Result<AddressBean>> {
    final AgainOrderModel model;

    AddressResultMapper(AgainOrderModel model) {
        this.model = model;
    }

    @Override
    public Result<AddressBean> apply(ListResult<AddressBean> bean) throws Exception {
        Result<AddressBean> addressBeanResult = new Result<>();
        addressBeanResult.setMsg(bean.getMsg());
        addressBeanResult.setStatus(bean.getStatus());
        // A null or empty list gives a Result whose data is null, while the status stays as the
        // server sent it.
        addressBeanResult.setData(model.getDefaultAddress(bean.getData()));
        return addressBeanResult;
    }
}
