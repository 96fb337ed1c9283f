/*
 * Declares an MVP contract for a topic main screen whose view accepts one TopicHotBean, while its
 * model and presenter add nothing to their base types.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;

public interface TopicMainContract {

    interface ITopicMainView extends BaseView {
        void dataSuccess(TopicHotBean topicHotBean);
    }

    interface ITopicMainModel extends BaseModel {

    }

    abstract class ITopicMainPresenter extends IBasePresenter<ITopicMainView,ITopicMainModel>{

    }

}
