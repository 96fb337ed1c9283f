/*
 * Shows the signed-in member's profile and VIP benefits. processLogic asks the presenter for
 * member info, and the presenter answers through dataSuccess. dataSuccess fills the avatar and
 * nickname from UserLoginBean, and the tier name, end date and three discount labels from
 * VipDataBean. The back image is wired in registerListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.bean.MemberBean;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberCenterContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.MemberCenterPresenter;

public class MemberCenterActivity extends MvpActivity<MemberCenterContract.IMemberCenterPresenter>
        implements MemberCenterContract.IMemberCenterView {

    private ImageView mBackImg;
    private ImageView mHeadImg;
    private TextView mNameTxt;
    private TextView mDescTxt;
    private TextView mExpiredTimeTxt;
    private TextView mBookDiscountTxt;
    private TextView mDocDiscoutnTxt;
    private TextView mCourseDiscountTxt;


    @Override
    protected MemberCenterContract.IMemberCenterPresenter onCreatePresenter() {
        return new MemberCenterPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The translucent status bar is applied before setContentView. useDefaultImmersive returns
        // false, so this screen sets up the status bar itself.
        StatusBarUtil.setTranslucentForImageViewInFragment(this);
        setContentView(R.layout.user_activity_member_center);
        mBackImg = (ImageView) getViewById(R.id.iv_back);
        mHeadImg = (ImageView) getViewById(R.id.head_img);
        mNameTxt = (TextView) getViewById(R.id.name_txt);
        mDescTxt = (TextView) getViewById(R.id.desc_txt);
        mExpiredTimeTxt = (TextView) getViewById(R.id.expired_time_txt);
        mBookDiscountTxt = (TextView) getViewById(R.id.book_discount_txt);
        mDocDiscoutnTxt = (TextView) getViewById(R.id.doc_discount_txt);
        mCourseDiscountTxt = (TextView) getViewById(R.id.course_discount_txt);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Data reaches the views only when the presenter calls dataSuccess; nothing is filled in
        // here.
        mPresenter.getMemberInfo();
    }

    @Override
    protected void registerListener() {
        mBackImg.setOnClickListener(new MemberCenterBackClickListener(this));
    }

    @Override
    public void dataSuccess(MemberBean.VipDataBean vipDataBean, UserLoginBean userInfo) {
        GlideManager.getInstance().setCommonPhoto(mHeadImg, R.drawable.common_default_head, this, userInfo.getUserAval(), false);
        mNameTxt.setText(userInfo.getUserNiceName());
        mDescTxt.setText(vipDataBean.getClassify_name());

        // The end_at value is converted by TimeUtils.getChinaDate and inserted into the
        // common_expired_time_format string.
        mExpiredTimeTxt.setText(getString(R.string.common_expired_time_format, TimeUtils.getChinaDate(vipDataBean.getEnd_at())));
        mBookDiscountTxt.setText(getString(R.string.user_book_discount_format, vipDataBean.getBook_discount()));
        mDocDiscoutnTxt.setText(getString(R.string.user_doc_discount_format, vipDataBean.getArticle_discount()));
        mCourseDiscountTxt.setText(getString(R.string.user_course_discount_format, vipDataBean.getCourse_discount()));
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }
}
