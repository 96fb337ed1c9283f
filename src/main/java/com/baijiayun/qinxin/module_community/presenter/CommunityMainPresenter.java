package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.contract.CommunityMainContract;
import com.baijiayun.qinxin.module_community.model.CommunityMainModel;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * home feed presenter: topic pages are filtered by the group id stored here, which stays 0 until
 * setGroupId is called
 */
public class CommunityMainPresenter extends CommunityMainContract.ICommunityMainPresenter {
    private int mGroupId;
    /**
     * The type getPageInfo loaded; the hot tab's load more and refresh go through getList(boolean),
     * which passes no type of its own (0).
     */
    private int mPageType;

    public CommunityMainPresenter(CommunityMainContract.ICommunityMainView view) {
        super(view);
        this.mModel = new CommunityMainModel();
    }

    @Override
    public io.reactivex.Observable<ListItemResult<TopicInfoBean>> getListObservable(int page, int pageSize) {
        // reads mGroupId at call time, so setGroupId must come before getPageInfo for the filter
        // to apply
        return ((CommunityMainContract.ICommunityMainModel) mModel).getTopicList(page, mGroupId, pageSize == 0 ? mPageType : pageSize);
    }

    /**
     * MainPageCallback counts the page the first load brought through this: mPage is protected in
     * RefreshListPresenter's package.
     */
    final void nextPage() {
        mPage++;
    }

    @Override
    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    @Override
    public void getPageInfo(int pageSize) {
        // a page load always restarts the count; with mPage 0 the request asks for page 1
        mPage = 0;
        mPageType = pageSize;
        // combines the first page of topics with the hot groups into one result
        io.reactivex.Observable query = io.reactivex.Observable.zip(getListObservable(mPage + 1, pageSize)
                , ((CommunityMainContract.ICommunityMainModel) mModel).getHotGroup()
                , new TopicHotZipper(this));

        HttpManager.getInstance().commonRequest(query, new MainPageCallback(this));
    }
}
