/*
 * Lists a course's attached files and lets the user download a file or, once downloaded, open it.
 * newInstance puts the files and a trial flag into the arguments Bundle; initView reads them,
 * fills CourseDatumAdapter and routes item taps to downloadOrOpenFile. That method gates on login,
 * an empty URL and a running download, then either starts FileDownloadManager with a
 * DatumDownloadCallback or calls open, where an optional OpenProcessor may take over.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.baijiayun.basic.adapter.recycleview.BaseViewHolder;
import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseDatumAdapter;
import com.baijiayun.qinxin.module_course.bean.DatumBean;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.helper.FileDownloadManager;

public class CourseDatumFragment extends LazyFragment {

    CourseDatumAdapter mAdapter;
    RecyclerView mRecyclerView;
    boolean canTry;//是否可以试看

    /**
     * Optional hook consulted by open before the default opener; while null, every file goes
     * straight to FileDownloadManager.openFile.
     */
    private OpenProcessor openProcessor;

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        LinearLayout mEmptyLayout = (LinearLayout) getViewById(R.id.empty_datum_view);
        mAdapter = new CourseDatumAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // getArguments is dereferenced unchecked, so the fragment must be built through
        // newInstance; a missing key makes canTry false.
        canTry = getArguments().getBoolean("canTry");
        mAdapter.setCanTry(canTry);
        List<DatumBean> files = getArguments().getParcelableArrayList("files");

        // Null or empty list shows the empty layout and returns before any listener is attached,
        // so no taps are handled.
        if (files == null || files.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);

        mAdapter.addAllItems(getArguments().getParcelableArrayList("files"));

        //点击下载
        mAdapter.setDownloadClickListener(new DatumDownloadListener(this));

        //点击文件item
        mAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<CourseDatumAdapter.FileWrapperBean>() {
            @Override
            public void onItemClick(int position, View view, CourseDatumAdapter.FileWrapperBean item) {
                downloadOrOpenFile(position, item);
            }
        });
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Downloads started here hold this fragment through DatumDownloadCallback, so it is
        // unregistered when the view is torn down.
        FileDownloadManager.unRegister2(this);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.basic_recycler_layout);
        initView();
    }

    final void downloadOrOpenFile(final int postion, final CourseDatumAdapter.FileWrapperBean wrapperBean) {
        DatumBean datumBean = wrapperBean.getFileBean();
        // Login is demanded only when no user is signed in and the file is not free (is_free 0);
        // free files proceed for guests.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null && datumBean.getIs_free() == 0) {
            jumpToLogin();
            return;
        }
        // An empty URL shows the buy-tip string instead of starting a download.
        if (StringUtils.isEmpty(datumBean.getFile_url())) {
            showToastMsg(R.string.common_buy_tip);
            return;
        }
        // A tap while a download runs is ignored, so this path never starts a second download of
        // the same row.
        if (wrapperBean.isDownloading()) {//正在下载
            return;
        }

        if (wrapperBean.isDownloadFinish()) {
            open(wrapperBean.getFilePath(), datumBean);
        } else {
            // postion is the adapter position from the click and is handed to the callback with
            // this fragment and the bean.
            FileDownloadManager.getInstance().downloadFile(datumBean.getFile_url(), datumBean.getTitle(), datumBean.getGenre(), mActivity, new DatumDownloadCallback(CourseDatumFragment.this, datumBean, postion));
        }
    }

    /**
     * files must be an ArrayList or null because of the cast, otherwise a ClassCastException is
     * thrown.
     */
    public static CourseDatumFragment newInstance(List<DatumBean> files, boolean canTry) {
        CourseDatumFragment courseDatumFragment = new CourseDatumFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("files", (ArrayList<? extends Parcelable>) files);
        bundle.putBoolean("canTry", canTry);
        courseDatumFragment.setArguments(bundle);
        return courseDatumFragment;
    }

    final void open(String filePath, DatumBean datumBean) {
        try {
            // A processor returning true claims the file and stops here; false falls through to
            // the default opener.
            if (openProcessor != null) {
                if (openProcessor.process(filePath, datumBean.getGenre(), datumBean.getTitle())) {
                    return;
                }
            }
            FileDownloadManager.openFile(filePath, datumBean.getGenre(), mActivity);
        } catch (FileDownloadManager.FileOpenException e) {
            showToastMsg(e.getMessage());
        }
    }


    public void setOpenProcessor(OpenProcessor openProcessor) {
        this.openProcessor = openProcessor;
    }

    public interface OpenProcessor {
        boolean process(String filePath, String genre, String title);
    }
}
