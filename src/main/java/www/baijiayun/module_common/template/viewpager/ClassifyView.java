package www.baijiayun.module_common.template.viewpager;

import com.baijiayun.basic.mvp.MultiStateView;

import java.util.List;

/**
 * A screen that shows one tab per category.
 */
public interface ClassifyView<T> extends MultiStateView {

    void dataSuccess(List<T> list);
}
