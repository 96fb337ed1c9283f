/*
 * Loads the user's favorite topics and the topics they took part in, one page at a time, through
 * the model. The no-argument forms do a refreshing load with the loading indicator shown. Both
 * lists use the same mPage counter, so switching lists without a refresh continues from the other
 * list's count.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.contract.MyCommunityContract;
import com.baijiayun.qinxin.module_community.model.MyCommunityModel;

public class MyCommunityPresenter extends MyCommunityContract.IMyCommunityPresenter {
    /**
     * Counts loaded pages. Requests ask for mPage + 1, so a refresh, which resets it to 0, asks
     * for page 1. This class never increments it.
     */
    protected int mPage = 0;

    public MyCommunityPresenter(MyCommunityContract.IMyCommunityView mView) {
        this.mView = mView;
        this.mModel = new MyCommunityModel();
    }

    @Override
    public void getFavoritesInfo() {
        getFavoritesInfo(true, true);
    }

    @Override
    public void getParticipateInfo() {
        getParticipateInfo(true, true);
    }

    @Override
    public void getFavoritesInfo(boolean showLoading, final boolean refresh) {
        if (refresh)
            mPage = 0;

        HttpManager.getInstance().commonRequest(((MyCommunityContract.IMyCommunityModel) mModel).getFavoritesInfo(mPage + 1)
                , new FavoritesCallback(this, showLoading, refresh));
    }

    @Override
    public void getParticipateInfo(boolean showLoading, final boolean refresh) {
        if (refresh)
            mPage = 0;

        HttpManager.getInstance().commonRequest(((MyCommunityContract.IMyCommunityModel) mModel).getParticipateInfo(mPage + 1)
                , new ParticipateCallback(this, showLoading, refresh));
    }


}
