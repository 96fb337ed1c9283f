/*
 * Shows a course's chapter list under a header that holds the last lesson learned, the course
 * title and a progress ring. Tabs below show either related courses or the schedule and service
 * materials. processLogic reads the course from the intent and asks the presenter for chapter
 * info, and the presenter answers through the view methods here. play checks login and course
 * state before asking the presenter for a playback token. The token reply starts playback, reloads
 * chapter info and marks the result OK.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.adapter.CommonPagerAdapter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.CircleProgressView;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.qinxin.module_course.bean.DatumBean;
import com.baijiayun.qinxin.module_course.fragment.CourseServiceDatumFragment;
import com.baijiayun.qinxin.module_course.fragment.CourseMyLearnRelativeFragment;
import com.baijiayun.qinxin.module_course.fragment.CourseOutlineFragment;
import com.baijiayun.qinxin.module_course.helper.VideoPlayHelper;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseChapterContract;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseChapterPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseChapterActivity extends MvpActivity<CourseChapterContract.AbstractCourseChapterPresenter> implements CourseChapterContract.ICourseChapterView {

    /**
     * Request code for the PDF preview that showFullPdf opens for a result.
     */
    private static final int REQ_PDF_PREVIEW = 333;

    private MultipleStatusView multipleStatusView;
    private TopBarView topBarView;
    private ImageView courseIv;
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private TextView chapterTipTv;
    private TextView titleTv;
    private CircleProgressView circleProgressView;
    private RecyclerView mRecyclerView;

    private CommonPagerAdapter mPagerAdapter;
    private CourseChapterAdapter mAdapter;


    private String courseId;
    private int courseType;
    /**
     * Chapter id of the last lesson learned, replaced whenever showTopInfo or dataSuccess runs. It
     * is package-private, not private.
     */
    String chapterId;

    @Override
    protected CourseChapterContract.AbstractCourseChapterPresenter onCreatePresenter() {
        return new CourseChapterPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_chapter);
        multipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        // The content layout is set on the status view before the lookups of the header, tabs and
        // list below.
        multipleStatusView.setContentViewResId(R.layout.course_layout_course_chapter);
        circleProgressView = (CircleProgressView) getViewById(R.id.circle_progress_view);
        courseIv = (ImageView) getViewById(R.id.iv_course);
        topBarView = (TopBarView) getViewById(R.id.topbarview);
        chapterTipTv = (TextView) getViewById(R.id.tv_chapter_tip);
        titleTv = (TextView) getViewById(R.id.tv_title);

        tabLayout = (TabLayout) getViewById(R.id.tabLayout);
        mViewPager = (ViewPager) getViewById(R.id.vp);
        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);


        // Chapters are listed vertically in their adapter order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        mAdapter = new CourseChapterAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        courseId = getIntent().getStringExtra("course_id");
        // course_type falls back to 0 when the intent lacks it. The first load passes false as the
        // third argument, and SuccessBjyToken's reload passes true.
        courseType = getIntent().getIntExtra("course_type", 0);
        mPresenter.getChapterInfo(courseId, courseType, false);
    }

    @Override
    protected void registerListener() {
        // Each listener is built with this activity, so clicks can reach its methods and
        // presenter.
        topBarView.setListener(new ChapterTopBarBackListener(this));
        courseIv.setOnClickListener(new ChapterBjyTokenClickListener(this));
        mAdapter.setOnChildClickListener(new ChapterChildClickListener(this));
        mAdapter.setOnDownloadClickListener(new CourseChapterDownloadClickListener(this));

    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showInvalidView() {
        // A new invalid-state view is inflated on every call and handed to the status view as a
        // custom view.
        View view = View.inflate(this, R.layout.common_invalid_layout, null);
        multipleStatusView.showCustomView(view);
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    public void showTopInfo(CourseChapterInfo chapterInfo) {
        CourseChapterInfo.LastLearn lastLearn = chapterInfo.getLast_learn();
        // The cover, chapter id, title and tip all come from the last-learn record, so that record
        // must be present in the response.
        GlideManager.getInstance().setCommonPhoto(courseIv, this, lastLearn.getCourse_cover());
        chapterId = lastLearn.getChapter_id();
        titleTv.setText(chapterInfo.getBasis_title());
        chapterTipTv.setText(getString(R.string.course_last_learn_format, lastLearn.getTitle()));
        // Multiplying by 100f makes this a float division: 3 of 8 chapters gives 37.5, which the
        // cast truncates to 37.
        circleProgressView.setProgress((int) (chapterInfo.getFor_chapter_count() * 100f / chapterInfo.getChapter_count()));

    }

    @Override
    public void showBottomRelativeCourse(List<CourseChapterInfo.RelativeCourse> relativeCourseList) {

        // Related courses get a single tab, titled "关联课程", holding one fragment built from the
        // list.
        List<String> titles = new ArrayList<>();
        titles.add("关联课程");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CourseMyLearnRelativeFragment.newInstance(relativeCourseList));
        setBottomInfo(titles, fragments);
    }

    @Override
    public void showBottomCourseInfo(List<CourseChapterInfo.ChapterWrapper> chapterWrappers, List<DatumBean> data) {
        // Titles and fragments pair by index: "课程表" goes with the outline fragment and "服务资料" with
        // the materials fragment.
        List<String> titles = new ArrayList<>();
        titles.add("课程表");
        titles.add("服务资料");
        List<Fragment> fragments = new ArrayList<>();
        CourseOutlineFragment courseFragment = CourseOutlineFragment.newInstance(chapterWrappers);
        Fragment datumFragment = CourseServiceDatumFragment.newInstance(data);
        fragments.add(courseFragment);
        fragments.add(datumFragment);
        setBottomInfo(titles, fragments);
    }

    private void setBottomInfo(List<String> titles, List<Fragment> fragments) {
        // A fresh adapter is built on each call, replacing any earlier tabs. The TabLayout is
        // linked only after the pager has its adapter.
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void dataSuccess(CourseChapterInfo chapterInfo, boolean isLoadMore) {
        // Fills the header the same way showTopInfo does. The chapter list is added to only when
        // isLoadMore is false, so a load-more response refreshes just the header.
        CourseChapterInfo.LastLearn lastLearn = chapterInfo.getLast_learn();
        GlideManager.getInstance().setCommonPhoto(courseIv, this, lastLearn.getCourse_cover());
        chapterId = lastLearn.getChapter_id();
        titleTv.setText(chapterInfo.getBasis_title());
        chapterTipTv.setText(getString(R.string.course_last_learn_format, lastLearn.getTitle()));
        circleProgressView.setProgress((int) (chapterInfo.getFor_chapter_count() * 100f / chapterInfo.getChapter_count()));
        if (!isLoadMore) {
            mAdapter.addItems(chapterInfo.getDetail());
        }
    }

    @Override
    public void SuccessBjyToken(BjyTokenData data, boolean isPlayBack, CourseChapterItemInfo itemInfo) {
        // The token and item go to VideoPlayHelper to start playback. Chapter info is then
        // reloaded so the header can reflect the new progress.
        VideoPlayHelper.handleTokenData(this, data, isPlayBack, itemInfo);
        mPresenter.getChapterInfo(courseId, courseType, true);
        // RESULT_OK is set so the activity that opened this one receives it when this one
        // finishes.
        setResult(RESULT_OK);
    }


    public void play(final CourseChapterItemInfo itemInfo, boolean isPlayBack) {
        // Checks run in order: not logged in, then course_type 1 with play_type 3 (toast
        // "该课程不支持回放"), then course_type 1 with play_type 1 (toast "直播尚未开始"). Anything else
        // requests a token. For example, course_type 2 with play_type 3 skips both toasts and
        // requests a token.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            // not logged in: open the login page
            Postcard postCard = ARouter.getInstance().build("/public/LoginActivity");
            // The login route is opened with isAgainLogin set to true.
            postCard.withBoolean("isAgainLogin", true);
            postCard.navigation();
        } else if (itemInfo.getCourse_type() == 1 && itemInfo.getPlay_type() == 3) {
            showToastMsg("该课程不支持回放");
        } else if (itemInfo.getCourse_type() == 1 && itemInfo.getPlay_type() == 1) {
            showToastMsg("直播尚未开始");
        } else {
            mPresenter.getBjyToken(String.valueOf(itemInfo.getId()), isPlayBack, itemInfo);
        }
    }

    public void showFullPdf(String path, String title, int duration) {
        Intent intent = new Intent(this, PdfPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        // The duration argument is sent under the "page" key.
        intent.putExtra("page", duration);
        startActivityForResult(intent, REQ_PDF_PREVIEW);
    }
}
