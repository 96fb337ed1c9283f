/*
 * Reloads the favorites fragment when a matching bus message arrives.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

import io.reactivex.functions.Consumer;

class FavoritesRxMessageConsumer implements Consumer<RxMessageBean> {

    final FavoritesCommonFragment fragment;

    FavoritesRxMessageConsumer(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean messageBean) throws Exception {
        // Only message type 1002 triggers a reload, done by re-running initData, which also sets a
        // new adapter; every other type is ignored.
        if (messageBean.getMessageType() == 1002) {
            // 重新加载收藏列表
            ((FavoritesCommonFragment) fragment).initData();
        }
    }
}
