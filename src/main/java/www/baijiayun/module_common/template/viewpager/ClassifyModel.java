package www.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.mvp.BaseModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * Source of the categories that a ViewPagerActivity shows as tabs.
 */
public interface ClassifyModel<T, R extends RefreshList<T>> extends BaseModel {

    Observable<R> getClassify();
}
