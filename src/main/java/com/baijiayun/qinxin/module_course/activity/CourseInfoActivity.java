/*
 * Course detail screen built on the shared detail template. It reads a course id from the intent
 * and asks the presenter to load that course. The presenter then calls the show* methods to fill
 * the header, price, stock, description and tabbed bottom pages. It also picks which show*Button
 * method sets the buy button's label and enabled state. Button clicks, purchase-success events and
 * login events go to separate listener objects. The course type given to setCourseType decides
 * whether the sales layout is shown, and a token's type and sub_type decide which player or
 * playback route ARouter opens.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.fragment.CommonRichTextFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.bean.DatumBean;
import com.baijiayun.qinxin.module_course.fragment.CourseDatumFragment;
import com.baijiayun.qinxin.module_course.fragment.CourseOutFragment;
import com.baijiayun.qinxin.module_course.fragment.CourseRelativeFragment;
import com.baijiayun.qinxin.module_course.helper.VideoPlayHelper;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseInfoPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.comment.fragment.CommentFragment;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;

public class CourseInfoActivity extends DetailActivity<CourseInfoContract.CourseInfoPresenter>
        implements CourseInfoContract.CourseInfoView {

    /**
     * Intent extra key under which callers pass the course id read in processLogic.
     */
    public static final String EXTRA_COURSE_ID = "course_id";

    private TextView isbuy_tv;
    private TextView mTitleTxt;
    private TextView mSubTitleTxt;
    private ImageView mCourseImg;
    private PriceLayout mPriceLayout;
    private TextView mStoreNumTxt;
    private TextView mStoreDescTxt;
    private TextView mDescTxt;
    private TextView mSubDescTxt;
    private CommonMDDialog commonTipDialog;
    /**
     * Course id taken from the intent, also passed to every comment tab as the id being commented
     * on.
     */
    String courseId;

    /**
     * Course type pushed by the presenter; it stays 0 until setCourseType runs, and only the value
     * 7 hides the sales layout.
     */
    private int mCourseType = 0;

    @Override
    protected int getTopLayoutRes() {
        return R.layout.course_layout_course_info_top;
    }

    @Override
    protected CourseInfoPresenter onCreatePresenter() {
        return new CourseInfoPresenter(this);
    }

    @Override
    protected void initTopLayout() {
        // The buy button belongs to the template's bottom bar, not to the top layout inflated
        // here.
        isbuy_tv = getBottomBuyTextView();
        mTitleTxt = findViewById(R.id.title_txt);
        mSubTitleTxt = getViewById(R.id.subtitle_txt);
        mCourseImg = getViewById(R.id.course_img);
        mPriceLayout = getViewById(R.id.price_layout);
        mStoreNumTxt = getViewById(R.id.store_count_txt);
        mStoreDescTxt = getViewById(R.id.store_desc_txt);
        // The stock count colour comes from a selector, so it follows the view's enabled state;
        // showCourseStoreNum replaces it with a fixed red when stock runs out.
        mStoreNumTxt.setTextColor(getResources().getColorStateList(R.color.common_store_selector));
        mDescTxt = getViewById(R.id.desc_txt);
        mSubDescTxt = getViewById(R.id.sub_desc_txt);
    }

    @Override
    protected int getTitleRes() {
        return R.string.course_course_detail;
    }
    @Override
    public boolean canRepeatBuy() {
        return false;
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing extra leaves courseId null, and the load request is sent with it unchanged.
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        mPresenter.getCourseInfo(courseId);
    }

    @Override
    protected void registerListener() {
        // Template listeners are registered first; both RxBus subscriptions use this activity as
        // the subscriber.
        super.registerListener();
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new CourseInfoBuySuccessListener(this));
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new CourseInfoLoginListener(this));
        isbuy_tv.setOnClickListener(new CourseInfoBuyClickListener(this));
    }

    @Override
    protected void onJoinGroup(int groupId) {
        mPresenter.joinGroup(groupId);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void setCourseType(int type) {
        mCourseType = type;
    }

    @Override
    public void showPriceLayout() {
        mPriceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean shouldShowSalesLayout() {
        // Every type other than 7 shows the sales layout, including the default 0 before the
        // presenter sets a type.
        return mCourseType != 7;
    }

    @Override
    public void showRegisterButton(boolean hasNum) {
        // Sign-up is enabled only when hasNum is true.
        isbuy_tv.setText(R.string.course_sign_in);
        isbuy_tv.setEnabled(hasNum);
    }

    @Override
    public void showBuyButton() {
        isbuy_tv.setText(R.string.course_buy_now);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showRegisteredButton() {
        isbuy_tv.setText(R.string.course_has_sign_in);
        // Already registered: the label changes and the button is turned off.
        isbuy_tv.setEnabled(false);
    }

    @Override
    public void showStudyButton() {
        isbuy_tv.setText(R.string.course_study_now);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showJoinButton() {
        isbuy_tv.setText(R.string.course_join_study);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showWatchButton() {
        isbuy_tv.setText(R.string.course_watch_now);
        isbuy_tv.setEnabled(true);
    }

    @Override
    public void showCommonCourseInfo(CourseInfoBean.InfoBean courseInfo) {
        GlideManager.getInstance().setCommonPhoto(mCourseImg, this, courseInfo.getCourse_cover());
        mTitleTxt.setText(courseInfo.getTitle());
        String secondTitle = courseInfo.getAttachment_remark();
        // The material layout is shown only for a non-empty attachment remark; otherwise nothing
        // here touches it.
        if (!StringUtils.isEmpty(secondTitle)) {
            showMaterialLayout(secondTitle);
        }
    }

    @Override
    public void showSubTitle(String subTitle) {
        mSubTitleTxt.setVisibility(View.VISIBLE);
        mSubTitleTxt.setText(subTitle);
    }

    @Override
    public void showCourseStoreNum(int storeNum) {
        // Zero or negative stock shows the empty-stock text in red, hides the description and
        // disables the buy button. Stock of 5 shows "5" and the description instead. Every
        // show*Button method except the registered one enables the button again, so the disabled
        // state holds only if this runs after them.
        if (storeNum <= 0) {
            mStoreNumTxt.setText(R.string.course_degree_is_null);
            mStoreDescTxt.setVisibility(View.GONE);
            mStoreNumTxt.setVisibility(View.VISIBLE);
            mStoreNumTxt.setTextColor(this.getResources().getColor(R.color.main_color_red_bg));
            isbuy_tv.setEnabled(false);
        } else {
            mStoreNumTxt.setText(String.valueOf(storeNum));
            mStoreNumTxt.setEnabled(storeNum != 0);
            mStoreNumTxt.setVisibility(View.VISIBLE);
            mStoreDescTxt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showCommonPrice(int originalPrice, int vipPrice, int salesPrice, GroupBuyBean groupBuyBean, int userLevel) {
        // All price display, including group-buy data and the user's level, is handed to
        // PriceLayout.
        mPriceLayout.showPrice(originalPrice, vipPrice, salesPrice, groupBuyBean, userLevel);
    }

    @Override
    public void showDoubleCourseDetail(String content, int teacherId) {
        // Titles and fragments are parallel lists for setBottomLayout, so entries must be added in
        // the same order and in equal numbers. Here the two pages are rich-text content and
        // comments.
        List<String> titleList = new ArrayList<>();
        titleList.add("课程详情");
        titleList.add("课程评论");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(content));
        // Comments are loaded for this course id with type 1.
        fragments.add(CommentFragment.newInstance(courseId, 1));
        setBottomLayout(titleList, fragments);
    }

    @Override
    public void showSingleCourseDetail(String content) {

        List<String> titleList = new ArrayList<>();
        titleList.add("课程详情");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(content));
        setBottomLayout(titleList, fragments);
    }

    @Override
    public void showFullCourseDetail(List<CourseInfoBean.ListBean> lessons, String content, List<DatumBean> datums) {
        // Four pages in order: rich-text content, lesson list, downloadable material, comments.
        List<String> titleList = new ArrayList<>();
        titleList.add("课程详情");
        titleList.add("课程表");
        titleList.add("课件下载");
        titleList.add("课程评论");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(content));
        fragments.add(CourseOutFragment.newInstance(lessons));
        fragments.add(CourseDatumFragment.newInstance(datums, true));
        fragments.add(CommentFragment.newInstance(courseId, 1));
        setBottomLayout(titleList, fragments);
    }

    @Override
    public void showSystemCourseDetail(List<CourseInfoBean.CourseItem> related_number, String content) {
        // Three pages in order: rich-text content, related courses, comments.
        List<String> titleList = new ArrayList<>();
        titleList.add("课程详情");
        titleList.add("关联课程");
        titleList.add("课程评论");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CommonRichTextFragment.newInstcace(content));
        fragments.add(CourseRelativeFragment.newInstance(related_number));
        fragments.add(CommentFragment.newInstance(courseId, 1));
        setBottomLayout(titleList, fragments);
    }

    @Override
    public void showCouponLayout(List<CouponBean> couponBeans, int canUseCoupon, int chooseCoupon, boolean canEditCoupon) {
        // mCouponLayout is inherited from the template; this just forwards the coupon list and
        // flags.
        mCouponLayout.showCoupons(couponBeans, canUseCoupon, chooseCoupon, canEditCoupon);
    }

    @Override
    public void showCourseDetail() {
        // Selects page index 1, which is the second tab of whichever page set was last given to
        // setBottomLayout.
        selectPage(1);
    }

    @Override
    public void showLiveDescView(String courseNum, int roomNum, int buyNum) {
        // Description is filled from a format resource with course count, room count and buyer
        // count in that order.
        mDescTxt.setText(getString(R.string.course_live_desc, courseNum, roomNum, buyNum));
    }

    @Override
    public void showPublicDescView(String courseNum, int buyNum) {
        mDescTxt.setText(getString(R.string.course_public_desc, courseNum, buyNum));
    }

    @Override
    public void showRecordDescView(int courseNum, int doubleNum, int otoNum) {
        mDescTxt.setText(getString(R.string.course_record_desc, courseNum, doubleNum, otoNum));
    }

    @Override
    public void showFaceDescView(String place, String sign_time) {
        mDescTxt.setText(getString(R.string.course_face_address, place));
        // Face-to-face courses also show a second line with the sign time, which makes the sub
        // description visible.
        mSubDescTxt.setText(getString(R.string.course_face_time, sign_time));
        mSubDescTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void SuccessBjyToken(BjyTokenData data) {

        // Type "1" with sub_type "zhibo" goes to VideoPlayHelper, and type "1" with "huifang"
        // opens /backplay/play. Any other type with "shipin" opens /playvideo/open. Every other
        // pairing opens nothing.
        if (data.getType().equals("1")) {
            if (data.getSub_type().equals("zhibo")) {
                Bundle bundle = new Bundle();
                bundle.putString("name", AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
                bundle.putString("code", data.getStudent_code());
                bundle.putString("avatar", AppUserInfoHelper.getInstance().getUserInfo().getUserAval());
                bundle.putBoolean("isGroup", false);
                bundle.putString("userNum", AppUserInfoHelper.getInstance().getUserInfo().getUid());
                VideoPlayHelper.handleTokenData(this, data, false, null);
            } else if (data.getSub_type().equals("huifang")) {
                Bundle bundle = new Bundle();
                // Room id is turned into a string by concatenation; the session id is always "-1"
                // and deploy is always 2 on this route.
                bundle.putString("pb_room_id", "" + data.getRoom_id());
                bundle.putString("pb_room_token", data.getToken());
                bundle.putString("pb_room_session_id", "-1");
                bundle.putInt("pb_room_deploy", 2);
                Postcard postcard = ARouter.getInstance().build("/backplay/play");
                // The bundle is attached as the route's extras before navigation starts.
                postcard.with(bundle);
                postcard.navigation();
            }
        } else {
            if (data.getSub_type().equals("shipin")) {
                Bundle bundle = new Bundle();
                bundle.putString("token", data.getToken());
                bundle.putString("bjyId", "YOUR_BJY_ID");
                bundle.putString("isOnLine", "1");
                // video_id must be a numeric string; otherwise Long.parseLong throws
                // NumberFormatException and no screen opens.
                bundle.putLong("videoId", Long.parseLong(data.getVideo_id()));
                Postcard postcard = ARouter.getInstance().build("/playvideo/open");
                postcard.with(bundle);
                postcard.navigation();
            }
        }

    }


}
