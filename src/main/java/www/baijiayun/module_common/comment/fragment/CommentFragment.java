/*
 * Shows a vertical list of comments for the id and type passed through newInstance, and starts
 * loading the first batch as soon as the view is built. The fragment is its presenter's view: the
 * presenter pushes results into dataSuccess and loadFinish, which feed the adapter and hand the
 * refresh state to RefreshUtils. Further loads come from CommentRefreshListener, which the refresh
 * layout calls back and which reaches the presenter through this fragment.
 */
package www.baijiayun.module_common.comment.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import www.baijiayun.module_common.R;
import www.baijiayun.module_common.mvp.contract.CommentPresenter;
import www.baijiayun.module_common.mvp.contract.CommentView;
import www.baijiayun.module_common.mvp.presenter.CommentPresenterImpl;
import www.baijiayun.module_common.comment.adapter.CommentAdapter;
import www.baijiayun.module_common.comment.bean.CommentsBean;

/**
 * Comment列表Fragment
 */
public class CommentFragment extends MvpFragment<CommentPresenter> implements CommentView {
    private CommentAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String commentId;

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    /**
     * initView must run before registerListener, since the listener is attached to refreshLayout,
     * which initView assigns.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_refresh_layout);
        initView();
        registerListener();
    }

    @Override
    public void initView() {
        super.initView();

        refreshLayout = (SmartRefreshLayout) getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(getActivity(), refreshLayout);
        refreshLayout.e(false);
        refreshLayout.f(false);

        recyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        recyclerView.setPadding(DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F), DensityUtil.dp2px(10.0F));//添加上下左右边距

        // Arguments exist only when the fragment was built by newInstance; otherwise getArguments
        // returns null and this line throws.
        commentId = getArguments().getString("id");
        adapter = new CommentAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The first load starts here, after the adapter is attached, so results arriving in
        // dataSuccess always have an adapter to fill.
        mPresenter.loadComments(commentId, getArguments().getInt("type"));

    }

    @Override
    protected void registerListener() {
        super.registerListener();
        refreshLayout.a(new CommentRefreshListener(this));//把fragment传进去
    }


    /**
     * The keys "id" and "type" must match the ones initView reads.
     */
    public static CommentFragment newInstance(String id, int type) {

        CommentFragment fragment = new CommentFragment();

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected CommentPresenter onCreatePresenter() {
        return new CommentPresenterImpl(this);
    }

    @Override
    public void dataSuccess(List<CommentsBean> list, boolean isRefresh) {
        // Calls e with true, undoing the e(false) from initView once a result arrives, even an
        // empty one.
        refreshLayout.e(true);
        adapter.addAll(list, isRefresh);
    }

    @Override
    public void loadFinish(boolean isRefresh) {
        RefreshUtils.getInstance().finishLoading(isRefresh, refreshLayout);
    }

    /**
     * The four status callbacks below are empty, so loading, offline, error and no-data states add
     * nothing beyond the list itself.
     */
    @Override
    public void showLoadView() {

    }

    @Override
    public void showNoNetWork() {

    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void showNoData() {

    }
}
