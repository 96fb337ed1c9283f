/*
 * Declares the view, model and presenter for a paged list of CourseFaceBean items. The model
 * returns one Observable per query map, the presenter is bound to the view and the model, and the
 * view gets each page with its refresh flag plus load state.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CourseFaceContract {

    interface ICourseFaceView extends MultiStateView{

        void dataSuccess(List<CourseFaceBean> dataList, boolean isRefresh);

        void isLoadData(boolean isShow);
    }

    interface ICourseFaceModule extends BaseModel {
        /**
         * The query is a string-to-string map, so ids and paging values must be passed as strings.
         */
        Observable<ListItemResult<CourseFaceBean>> getFaceList(Map<String,String> map);
    }

    /**
     * Overloads take either a refresh flag, explicit classify and attribute values with a refresh
     * flag, or a ready query map.
     */
    abstract class AbstractCourseFacePresenter extends IBasePresenter<ICourseFaceView,ICourseFaceModule>{

        public abstract void getFaceList(boolean isRefresh);

        public abstract void getFaceList(int classifyId, int attr_id, boolean isRefresh);

        public abstract void getFaceList(Map<String,String> map, boolean isRefresh);

        /**
         * retry takes no arguments, so an implementation has to keep whatever query it needs to
         * run again.
         */
        public abstract void retry();
    }
}
