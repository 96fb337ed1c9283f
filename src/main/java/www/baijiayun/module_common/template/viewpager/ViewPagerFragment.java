package www.baijiayun.module_common.template.viewpager;

import android.os.Bundle;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.mvp.IBasePresenter;

/**
 * A page of a tabbed screen, built for one type (a category id or a list kind). A subclass sets
 * its layout and then calls super.onCreateViewLazy, which looks up the views (initView), attaches
 * the listeners (registerListener) and loads the page for its type (initData).
 */
public abstract class ViewPagerFragment<P extends IBasePresenter> extends MvpFragment<P> {

    private static final String EXTRA_TYPE = "type";

    /**
     * The type this page was built with; 0 when none was given.
     */
    public int mType;

    /**
     * A new page of the given class for this type. The class needs a public no-argument
     * constructor.
     */
    public static ViewPagerFragment newInstance(int type, Class<? extends ViewPagerFragment> clazz) {
        ViewPagerFragment fragment;
        try {
            fragment = clazz.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public abstract void initData(int type);

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(EXTRA_TYPE);
        }
        initView();
        registerListener();
        initData(mType);
    }
}
