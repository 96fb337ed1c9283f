/*
 * Declares the contract for a course detail page built on the shared shop-detail template. The
 * view extends ShopDetailView and the presenter extends ShopDetailPresenter, not the base MVP
 * types the other contracts use. The presenter loads course data and then drives the view's price,
 * description, button and coupon callbacks. Besides the course and token requests, the model also
 * covers sending and verifying SMS codes.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.bean.DatumBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import www.baijiayun.module_common.template.shopdetail.ShopDetailView;

public interface CourseInfoContract {


    interface CourseInfoView extends ShopDetailView {

        /**
         * Prices are plain int values, and the group-buy bean and its count arrive in the same
         * call.
         */
        void showCommonPrice(int originPrice, int tryPrice, int price, GroupBuyBean groupBuyBean, int groupCount);

        void showSubTitle(String subTitle);

        void showLiveDescView(String date, int sessionCount, int liveCount);

        void showRecordDescView(int sessionCount, int questionCount, int recordCount);

        void showPublicDescView(String date, int sessionCount);

        void showFaceDescView(String date,String location);

        void showDoubleCourseDetail(String situation, int chapterCount);

        void showSingleCourseDetail(String situation);

        void showCommonCourseInfo(CourseInfoBean.InfoBean infoBean);

        void showFullCourseDetail(List<CourseInfoBean.ListBean> list, String price, List<DatumBean> datumBeans);

        void showPriceLayout();

        /**
         * Of the action-button callbacks, only this one takes an argument: the hasReservation
         * flag.
         */
        void showRegisterButton(boolean hasReservation);

        void showStudyButton();

        void showJoinButton();

        void showWatchButton();

        void showRegisteredButton();

        void showBuyButton();

        void SuccessBjyToken(BjyTokenData tokenData);

        /**
         * hasCoupon is a separate flag from couponList, so the presenter sets the two
         * independently.
         */
        void showCouponLayout(List<CouponBean> couponList, int couponLevel, int realPrice, boolean hasCoupon);

        void setCourseType(int courseType);
        void showCourseStoreNum(int number);
        void showCourseDetail();
        void showContent();

        void showSystemCourseDetail(List<CourseInfoBean.CourseItem> recordList, String situation);
    }

    interface CourseInfoModule extends BaseModel {
        /**
         * The presenter's getCourseInfo takes only a course id, so its implementation chooses the
         * isDirect value sent here; CourseInfoModel passes both arguments straight to
         * CourseApiService.
         */
        Observable<Result<CourseInfoBean>> getCourseInfo(String scheduleId, int isDirect);

        Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String ticketId);
        /**
         * CourseInfoModel serves verifyCode and sendCode through ShareService rather than the
         * course API, and both return a raw Result.
         */
        Observable<Result> verifyCode(String phone,String code,String type);

        Observable<Result> sendCode(String  phone,String type);
    }

    abstract class CourseInfoPresenter extends ShopDetailPresenter<CourseInfoView, CourseInfoModule> {
        public abstract void getCourseInfo(String courseId);

        /**
         * Takes only the course id, while the model call also needs a second id, which the
         * implementation supplies.
         */
        public abstract void getBjyToken(String courseId);

        public abstract void joinGroup(int type);

        public abstract void handleBuyClick();

        public abstract void handleBuySuccess();
    }
}
