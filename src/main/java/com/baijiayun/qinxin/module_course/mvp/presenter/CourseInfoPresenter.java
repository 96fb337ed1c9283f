/*
 * Presenter for the course detail page. getCourseInfo sends the request and stores the shop id and
 * the current login. The handle methods then turn mCourseInfo and mCourseType into view calls for
 * price, description, detail and bottom bar. The purchase paths (handleBuyClick, joinGroup) depend
 * on those fields too. handleBuySuccess fetches the same course again, so the page reflects the
 * new purchase state.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseInfoContract;
import com.baijiayun.qinxin.module_course.mvp.model.CourseInfoModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.helper.DateRangeFormatter;

public class CourseInfoPresenter extends CourseInfoContract.CourseInfoPresenter {
    private int mShopId;

    public CourseInfoPresenter(CourseInfoContract.CourseInfoView mView) {
        this.mView = mView;
        mModel = new CourseInfoModel();
    }


    @Override
    public int getShopType(int type) {

        if (type == 1) {
            return 1;
        }
        if (mCourseType == 7) {
            return 6;
        } else if (mCourseType == 9) {
            return 7;
        }
        return 1;
    }


    @Override
    public void getBjyToken(String chapterId) {
        // userLoginInfo is filled only in getCourseInfo, so this needs getCourseInfo to have run
        // first with a user logged in.
        HttpManager.getInstance().commonRequest(mModel.getBjyToken(chapterId, userLoginInfo.getUserPhone()),
                new CourseTokenObserver(this));
    }


    /**
     * 获取商品数据
     *
     * @param courseId 商品ID
     */
    @Override
    public void getCourseInfo(String courseId) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id. The parsed id is kept
        // for getShopId, joinGroup and the re-fetch in handleBuySuccess.
        mShopId = Integer.parseInt(courseId);
        userLoginInfo = AppUserInfoHelper.getInstance().getUserInfo();
        // The login flag sent to the server is 1 when login info is present and 0 otherwise.
        int isLog = userLoginInfo == null ? 0 : 1;
        Observable observable = mModel.getCourseInfo(courseId, isLog);
        HttpManager.getInstance().commonRequest(observable, new CourseInfoObserver(this));
    }

    /**
     * 处理底部区域内容
     */
    private boolean checkShowGroup() {
        // The group-buy bar is used only when the course is not bought and a spell group exists
        // that is not out of date. A true return makes handleBottomInfo skip the normal buttons.
        GroupBuyBean spellGroup = mCourseInfo.getSpellGroup();
        if (!mCourseInfo.getInfo().isBuy() && spellGroup != null && !spellGroup.isOutOfDate()) {
            mView.showGroupBottomLayout(mCourseInfo.getInfo().getPrice(), spellGroup.getSpell_price());
            return true;
        }
        return false;
    }

    public static final int CODE_INVALID = 207;

    private UserLoginBean userLoginInfo;

    /**
     * Package-private, and nothing in this class assigns it, so another class in the package must
     * fill it before any handle or click method runs.
     */
    CourseInfoBean mCourseInfo;

    /**
     * Course type that selects the branches in getShopType, getStarType, handleBuyClick,
     * handleCourseInfo and handleCourseDetail. Like mCourseInfo, it is assigned outside this
     * class.
     */
    int mCourseType;

    @Override
    public void handleBuyClick() {

        // The login is checked against the helper's current state, not the cached userLoginInfo,
        // so a logged-out user is sent to login first.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }
        CourseInfoBean.InfoBean data = mCourseInfo.getInfo();


        // VIP users are charged vip_price and others price. This amount is used for type 7 and for
        // unbought courses of other types.
        int amount = userLoginInfo.isVip() ? data.getVip_price() : data.getPrice();
        if (mCourseType == 7)
            mView.confirmOrder(data.getId(), data.getNeed_address() == 1, getShopType(2), amount);
        else if (mCourseType == 4) {
            // Type 4 is free to join: if bought, it fetches a token for the course's chapter,
            // otherwise it confirms an order with amount 0.
            if (data.isBuy()) {
                getBjyToken(String.valueOf(mCourseInfo.getInfo().getChapter_id()));
            } else
                mView.confirmOrder(data.getId(), data.getNeed_address() == 1, getShopType(2), 0);
        } else {
            // The other types check getIs_buy() == 1 rather than isBuy(). A bought course opens
            // its detail instead of ordering.
            if (data.getIs_buy() == 1)
                mView.showCourseDetail();
            else
                mView.confirmOrder(data.getId(), data.getNeed_address() == 1, getShopType(2), amount);
        }
    }


    @Override
    public void handleBuySuccess() {

        // Re-fetching with the stored id updates mCourseInfo after a purchase and resets
        // userLoginInfo.
        getCourseInfo(String.valueOf(mShopId));

    }


    @Override
    protected int getShopId() {
        return mShopId;
    }


    @Override
    protected int getStarType() {
        // Type 7 (face-to-face) maps to 6. All other types map to 1, matching getShopType for
        // those cases.
        if (mCourseType == 7)
            return 6;
        return 1;
    }

    @Override
    public void joinGroup(int spell_id) {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();
        // This confirmOrder overload takes the shop type before the address flag. It adds the
        // group's spell id and the spell_id argument. The price is chosen by the course info's
        // isVip(), not the user's.
        mView.confirmOrder(mShopId, getShopType(2), info.getNeed_address() == 1,
                info.isVip() ? info.getVip_price() : info.getPrice(),
                mCourseInfo.getSpellGroup().getSpell_id(), spell_id);

    }

    final void handleBottomInfo() {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();

        // An active group-buy offer takes precedence, and the normal buy layout is then not shown
        // at all.
        if (checkShowGroup()) {
            return;
        }
        mView.showNormalBuyLayout();
        // Unlike the other methods, this switch reads the course type from the info bean, not
        // mCourseType.
        switch (info.getCourse_type()) {
            case 4://双师

                if (info.isBuy()) {
                    mView.showWatchButton();
                } else {
                    mView.showJoinButton();
                }
                break;
            case 7://面授
                if (info.isBuy()) {
                    mView.showRegisteredButton();
                } else {
                    // The register button is passed true only while store_num is not 0.
                    mView.showRegisterButton(info.getStore_num() != 0);
                }
                break;
            default:
                // Order of checks: bought → study. Otherwise free, or a VIP user with vip_price 0
                // → join. Otherwise → buy. Example: a VIP user with vip_price 0 and is_free 0 gets
                // the join button.
                if (info.getIs_buy() == 1) {//购买
                    mView.showStudyButton();
                } else if (info.getIs_free() == 1 || (userLoginInfo != null &&
                        userLoginInfo.isVip() && info.getVip_price() == 0)) {
                    //免费
                    mView.showJoinButton();
                } else {//未购买
                    mView.showBuyButton();
                }
        }
    }

    /**
     * 按课程类型展示课程信息
     */
    final void handleCourseInfo() {

        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();

        mView.showCommonCourseInfo(info);
        // Types 5, 8 and 9 share the recording layout through fall-through. Any other type gets
        // only the common info shown above.
        switch (mCourseType) {
            case 1:
                // 直播
                handleLiveCourse();
                break;
            case 4:
                //公开课
                handlePublicCourse();
                break;
            case 7:
                //面授课程
                handleFaceCourse();
                break;
            case 5:
                //录播
            case 8:
            case 9:
                handleRecordingCourse();
                break;
        }
    }

    private void handleFaceCourse() {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();
        mView.showPriceLayout();
        // The end date is passed through String.valueOf before formatting, while the start date is
        // passed as it is.
        String formatDateRange = DateRangeFormatter.formatDateRange(info.getStart_play_date(), String.valueOf(info.getEnd_play_date()));
        mView.showFaceDescView(info.getAddress(), formatDateRange);
        showLiveLikeCoursePrice(info);
        mView.showCourseStoreNum(info.getStore_num());
    }

    private void handleLiveCourse() {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();
        String formatDateRange = DateRangeFormatter.formatDateRange(info.getStart_play(), info.getEnd_play());
        mView.showLiveDescView(formatDateRange, info.getChapter_count(), info.getSales_num());
        showLiveLikeCoursePrice(info);
        mView.showCourseStoreNum(info.getStore_num());
    }

    private void handlePublicCourse() {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();
        // Public courses use formatTimeRange and show a subtitle, but no price or stock count.
        String formatDateRange = DateRangeFormatter.formatTimeRange(info.getStart_play_date(), info.getEnd_play());
        mView.showPublicDescView(formatDateRange, info.getSales_num());
        mView.showSubTitle(info.getSubtitle());
    }

    private void handleRecordingCourse() {
        CourseInfoBean.InfoBean info = mCourseInfo.getInfo();
        mView.showRecordDescView(info.getChapter_count(), info.getSales_num(), info.getBrowse_num());
        showLiveLikeCoursePrice(info);
    }

    private void showLiveLikeCoursePrice(CourseInfoBean.InfoBean info) {
        // Every price layout also receives the spell group, which may be null when there is no
        // group-buy.
        mView.showCommonPrice(info.getPrice(), info.getVip_price(), info.getIs_setvip(), mCourseInfo.getSpellGroup(), info.getDelPrice());
    }


    /**
     * 处理课程详情
     */
    final void handleCourseDetail() {

        // Types 1, 5 and 8 get the full detail with list and datum, 9 the system course list, 7
        // and 4 only the detail URL. Any other type shows nothing.
        switch (mCourseType) {
            case 1: //直播
            case 5://录播
            case 8:
                mView.showFullCourseDetail(mCourseInfo.getList(), mCourseInfo.getInfo().getAppDetailUrl(),
                        mCourseInfo.getDatum());
                break;
            case 9:
                mView.showSystemCourseDetail(mCourseInfo.getCourse(), mCourseInfo.getInfo().getAppDetailUrl());
                break;
            case 7:
                //面授课程
                mView.showSingleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl());
                break;
            case 4:
                //双师公开课
                mView.showDoubleCourseDetail(mCourseInfo.getInfo().getAppDetailUrl(), mCourseInfo.getInfo().getId());
                break;
            default:
                break;
        }

    }


}
