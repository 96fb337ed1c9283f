/*
 * Provides a search screen that subclasses complete with their adapter, list styling, item
 * handling and storage keys. initView binds the views and the results adapter, and processLogic
 * loads the stored history into the flow layout. registerListener wires the helper listener
 * classes, which read the package-visible fields below and forward user actions to the presenter.
 * The presenter calls back through the SearchView methods. These swap the history and results
 * layouts, record terms and show list data, and they switch the status view between loading,
 * empty, error and no-network states.
 */
package www.baijiayun.module_common.template.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.nj.baijiayun.logger.log.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import www.baijiayun.module_common.R;

public abstract class SearchActivity<T> extends MvpActivity<SearchPresenter<T>> implements SearchView<T> {

    /**
     * True while the search field holds only whitespace. SearchTextWatcher keeps it current, and
     * while it is true a tap on mSearchTxt closes the screen instead of searching.
     */
    boolean showCancel = true;

    /**
     * Search terms, newest first and at most 20. The history adapter, the tag listener and the
     * clear button all share this list, so it is changed in place and each change is followed by
     * notifyDataChanged.
     */
    List<String> mHistory;
    TextView mSearchTxt;
    EditText mSearchEdit;

    TagAdapter<String> mHistoryAdapter;

    private CommonRecyclerAdapter mAdapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout swipeRefreshLayout;
    private ImageView back_img;
    private MultipleStatusView multipleStatusView;
    private TagFlowLayout mFlowLayout;
    private ImageView mClearHistoryImg;

    protected abstract CommonRecyclerAdapter getAdapter();

    protected abstract String getSPName();

    protected abstract String getSPFileName();

    protected abstract void onListItemClick(int position, T data);

    protected abstract void initRecyclerStyle(RecyclerView recyclerView);

    @Override
    public void onBackPressed() {
        mPresenter.handleBackPressed();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.common_search_layout);
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        recyclerView = getViewById(R.id.recyclerView);
        mSearchTxt = getViewById(R.id.search_txt);
        mSearchEdit = getViewById(R.id.search_edit);
        swipeRefreshLayout = getViewById(R.id.refreshLayout);
        back_img = getViewById(R.id.back_img);

        mFlowLayout = (TagFlowLayout) getViewById(R.id.flow_layout);
        mClearHistoryImg = (ImageView) getViewById(R.id.clear_history_img);

        RefreshUtils.getInstance()
                .defaultRefreSh(this, swipeRefreshLayout);
        initRecyclerStyle(recyclerView);
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // History is stored as one string under getSPName in the file getSPFileName and is split
        // back into a list here. saveSearchString writes the same entry.
        String value = SharedPrefsUtil.getValue(this, getSPFileName(), getSPName(), "");
        Logger.log("get search history from sp," + value);
        mHistory = StringUtils.convertStrToList(value);
        mHistoryAdapter = new HistoryTagAdapter(this, mHistory);
        mFlowLayout.setAdapter(mHistoryAdapter);
    }

    @Override
    protected void registerListener() {
        mSearchTxt.setOnClickListener(new SearchTextClickListener(this));
        // These listeners read mAdapter, mSearchTxt and the other views, so initView must have set
        // them first.
        swipeRefreshLayout.a(new RefreshLoadListener(this));
        mAdapter.setOnItemClickListener(new ItemClickListener(this));
        back_img.setOnClickListener(new BackClickListener(this));
        mClearHistoryImg.setOnClickListener(new ClearHistoryClickListener(this));
        mSearchEdit.setOnEditorActionListener(new EditorActionListener(this));
        mSearchEdit.addTextChangedListener(new SearchTextWatcher(this));
        mSearchEdit.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        mFlowLayout.setOnTagClickListener(new HistoryTagClickListener(this));
    }

    private void search() {
        String trim = mSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            showToastMsg("请输入要搜索的关键字");
            return;
        }
        hintKeyBoard();
        mPresenter.handleSearchClick(trim);
    }

    @Override
    protected abstract SearchPresenter<T> onCreatePresenter();

    @Override
    public void LoadMore(boolean isNeedLoaMore) {
        RefreshUtils.getInstance()
                .finishLoading(isNeedLoaMore, swipeRefreshLayout);
    }

    @Override
    public void dataSuccess(List<T> dataList, boolean hasMore) {
        multipleStatusView.showContent();
        mAdapter.addAll(dataList, hasMore);
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        RefreshUtils.getInstance()
                .finishLoading(hasMore, swipeRefreshLayout);
    }

    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when an input method is active and the focused view has a
        // window token; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void hintSearchTxt() {
        mSearchTxt.setVisibility(View.GONE);
    }

    @Override
    public void saveSearchString(String currentSearch) {
        if (TextUtils.isEmpty(currentSearch)) {
            return;
        }
        // Any earlier copy of the term is removed before it goes to the front, so a repeated term
        // moves up rather than appearing twice: searching b in [a, b, c] gives [b, a, c].
        for (int i = 0; i < mHistory.size(); i++) {
            if (mHistory.get(i).equals(currentSearch)) {
                mHistory.remove(currentSearch);
            }
        }

        mHistory.add(0, currentSearch);
        // Adding to a full list of 20 makes 21 entries, and dropping index 20 removes the oldest
        // one.
        if (mHistory.size() > 20) {
            mHistory.remove(20);
        }
        mHistoryAdapter.notifyDataChanged();
        String listToStr = StringUtils.ListToStr(mHistory);
        Logger.log("save history to sp," + listToStr);

        SharedPrefsUtil.putValue(this, getSPFileName(), getSPName(), listToStr);
    }

    @Override
    public void searchFinish() {
        // Hiding mSearchTxt and clearing focus let SearchFocusChangeListener react when the field
        // is tapped again.
        hintSearchTxt();
        mSearchEdit.clearFocus();
    }

    @Override
    public void superBackPressed() {
        hintKeyBoard();
        // Goes straight to the framework's back handling; calling onBackPressed here would route
        // back into the presenter.
        super.onBackPressed();
    }

    @Override
    public void showSearchTxt() {
        mSearchTxt.setVisibility(View.VISIBLE);
        mSearchTxt.setText(R.string.common_search);
    }

    @Override
    public void showHistoryLayout(boolean isHistory) {
        // The status view holds the results, so hiding it reveals the history layout. Returning to
        // history also brings back the search button.
        multipleStatusView.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        if (isHistory) {
            showSearchTxt();
        }
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }
}
