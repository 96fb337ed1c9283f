/*
 * Defines the MVP contract for the community topic lists. The view receives paged TopicInfoBean
 * rows through RefreshListView, plus a single TopicHotBean for the hot page. The presenter extends
 * RefreshListPresenter and adds a page-type entry point and a group-id setter.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;

public interface CommunityMainContract {

    interface ICommunityMainModel extends BaseModel {
        Observable<ListResult<GroupInfoBean>> getHotGroup();

        /**
         * type and groupId are passed along with the page number, which matches the getTopicList
         * endpoint's path and query values.
         */
        Observable<ListItemResult<TopicInfoBean>> getTopicList(int type, int groupId, int page);
    }

    interface ICommunityMainView extends RefreshListView<TopicInfoBean> {
        void dataSuccess(TopicHotBean bean);
    }

    abstract class ICommunityMainPresenter extends RefreshListPresenter<TopicInfoBean, ListItemResult<TopicInfoBean>, ICommunityMainView, ICommunityMainModel> {

        public ICommunityMainPresenter(ICommunityMainView view) {
            super(view);
        }

        public abstract void getPageInfo(int type);

        /**
         * CommunityMainFragment calls this right after its own initView setup, passing the groupId
         * from its arguments, or 0 when that argument is absent.
         */
        public abstract void setGroupId(int id);


    }
}
