package com.baijiayun.qinxin.module_community.presenter;

/**
 * One page of the topics the user wrote or commented on; paged and shown as the starred ones are.
 */
class ParticipateCallback extends FavoritesCallback {

    ParticipateCallback(MyCommunityPresenter presenter, boolean showLoading, boolean refresh) {
        super(presenter, showLoading, refresh);
    }
}
