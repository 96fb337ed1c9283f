/*
 * Rx mapping step that replaces every incoming Long with 6, ignoring the received value; the model
 * is only stored.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

class ConstantSixMapper implements io.reactivex.functions.Function<Long, Long> {

    final DownManagerModel model;

    ConstantSixMapper(DownManagerModel model) {
        this.model = model;
    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return 6L;
    }
}
