package www.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * Loads the categories of a ViewPagerActivity from the model that getViewPagerModel supplies.
 */
public abstract class ViewPagerPresenter<T, R extends www.baijiayun.module_common.template.multirefresh.RefreshList<T>>
        extends IBasePresenter<ClassifyView<T>, ClassifyModel<T, R>> {

    public ViewPagerPresenter(ClassifyView<T> view) {
        this.mView = view;
        mModel = getViewPagerModel();
    }

    public abstract ClassifyModel<T, R> getViewPagerModel();

    /**
     * Shows the loading state, then the categories as tabs, or the empty, error or no-network
     * state.
     */
    public void getClassify() {
        HttpManager.getInstance().commonRequest(mModel.getClassify(), new ClassifyCallback<T, R>(this));
    }
}
