/*
 * The user page: it binds the header and a column of UserItemView entries, registers RxBus
 * consumers and click handlers, and then asks its UserMainPresenter for user info and initial
 * data. The presenter answers through the view callbacks, choosing between the logged-out, non-VIP
 * and VIP header layouts, and passes server data to dataSuccess, which toggles the distribution
 * entry. Setup order matters: the layout is set and views are found before listeners are attached,
 * and listeners are attached before the presenter is called. Several fields are package-private so
 * the separate listener and consumer classes in this package can update them.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.SharedPrefsHelper;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.bean.UserBean;
import com.baijiayun.qinxin.module_main.mvp.contract.UserMainContract;
import com.baijiayun.qinxin.module_main.mvp.presenter.UserMainPresenter;
import com.baijiayun.qinxin.module_main.view.UserItemView;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxCheckUserInfo;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.baijiayun.rxbus.taskBean.RxRefreshUser;

import www.baijiayun.module_common.helper.ProtectEyesSettings;

/**
 * View side of the UserMainContract pair. mPresenter comes from onCreatePresenter and is reached
 * directly by the helper classes in this package.
 */
public class UserMainFragment extends MvpFragment<UserMainContract.IUserMainPresenter>
        implements UserMainContract.IUserMainView {
    private ImageView mUserHeadImg;
    private TextView mUserMainTxt;
    private ImageView mUserVipImg;
    private ImageView mUserNextImg;
    private TextView mUserVipTxt;
    private LinearLayout mJoinVipLayout;
    private RelativeLayout mLoginLayout;

    private UserItemView mFavoriteView;
    private UserItemView mDownloadView;
    private UserItemView mOrderView;
    private UserItemView mCouponView;
    private UserItemView mLearningCardView;
    private UserItemView mMemberView;
    /**
     * Package-private so NoticeMessageConsumer can change its icon.
     */
    UserItemView mNoticeView;
    private UserItemView mSettingsView;
    private UserItemView mAddressView;
    private UserItemView mLibraryView;
    private UserItemView mCommunityView;
    /**
     * Package-private so UserMainLoginConsumer can show it. dataSuccess also toggles its
     * visibility.
     */
    UserItemView mDistributionView;
    private UserItemView mProtectEyeView;
    private LinearLayout mDistributionDividLl;
    public final static int REQUEST_BECAME_DISTRIBUTOR = 0x00001111;//成为分销商请求状态码
    private View fake_status_bar;
    private int distribution_gradle = 0;
    /**
     * Tip under the header. The VIP and non-VIP callbacks show it when the nickname is empty or
     * the grade id is 0, RefreshUserConsumer shows or hides it by the same rule, and the
     * logged-out view hides it.
     */
    TextView mUserTipTv;


    /**
     * Must run after setContentView, since every view looked up here comes from that layout.
     */
    private void initHeadLayout() {
        mUserHeadImg = (ImageView) getViewById(R.id.user_head_img);
        mUserMainTxt = (TextView) getViewById(R.id.user_main_txt);
        mUserVipImg = (ImageView) getViewById(R.id.user_vip_img);
        mUserNextImg = (ImageView) getViewById(R.id.user_next_img);
        mUserVipTxt = (TextView) getViewById(R.id.user_vip_txt);
        mJoinVipLayout = (LinearLayout) getViewById(R.id.join_vip_layout);
        mLoginLayout = (RelativeLayout) getViewById(R.id.login_layout);
        mUserTipTv = (TextView) getViewById(R.id.tv_user_tip);
    }

    /**
     * Binds the item views, gives each clickable item its route path and prepares the
     * eye-protection switch.
     */
    private void initUserItems() {
        mFavoriteView = (UserItemView) getViewById(R.id.favorite_view);
        mDownloadView = (UserItemView) getViewById(R.id.download_view);
        mOrderView = (UserItemView) getViewById(R.id.order_view);
        mCouponView = (UserItemView) getViewById(R.id.coupon_view);
        mLearningCardView = (UserItemView) getViewById(R.id.learning_card_view);
        mMemberView = (UserItemView) getViewById(R.id.member_view);
        mNoticeView = (UserItemView) getViewById(R.id.notice_view);
        mAddressView = (UserItemView) getViewById(R.id.address_view);
        mSettingsView = (UserItemView) getViewById(R.id.settings_view);
        mLibraryView = (UserItemView) getViewById(R.id.library_view);
        mCommunityView = (UserItemView) getViewById(R.id.community_view);
        mDistributionView = (UserItemView) getViewById(R.id.distribution_view);
        mDistributionDividLl = (LinearLayout) getViewById(R.id.linear_distribution_divid);
        mProtectEyeView = (UserItemView) getViewById(R.id.protect_eye_view);

        mFavoriteView.setJumpPath("/favorites/favorites");
        mDownloadView.setJumpPath("/down/downmager");
        mOrderView.setJumpPath("/order/orderlist");
        mCouponView.setJumpPath("/user/coupon");
        mLearningCardView.setJumpPath("/user/learningcard");
        mMemberView.setJumpPath("/user/membercenter");
        mNoticeView.setJumpPath("/public/notice");
        mSettingsView.setJumpPath("/user/set");
        mDistributionView.setJumpPath("/distribution/h5");
        mCommunityView.setJumpPath("/community/mycommunity");
        mLibraryView.setJumpPath("/library/mylibrary");
        mAddressView.setJumpPath("/public/address");
        // The initial notice icon comes from the stored notice_type value, which defaults to 0. A
        // stored 1 gives the new-notice icon; 0 or any other value gives the plain one.
        mNoticeView.setImageResource(1 == SharedPrefsHelper.getCommonInfo(mActivity, "notice_type", 0) ? R.drawable.common_notice_new : R.drawable.common_notice);
        mProtectEyeView.showSwitch(true);
        // The switch is set from ProtectEyesSettings before the check listener is attached.
        mProtectEyeView.setCheck(ProtectEyesSettings.isProtectEyes());
        mProtectEyeView.setCheckListener(new ProtectEyeCheckListener(this));
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    /**
     * Setup entry point. It sets the layout first, then binds views and listeners, and finally
     * makes the two presenter requests, whose callbacks use the views bound here.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.main_usermain_layout);
        fake_status_bar = getViewById(R.id.fake_status_bar);
        // On API 23 and above the placeholder status bar view is hidden; below 23 it is shown.
        if (Build.VERSION.SDK_INT >= 23) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        // initView must come before registerListener, which attaches listeners to the views
        // initView finds. Calling the presenter last means its view callbacks find bound views.
        initView();
        registerListener();
        mPresenter.getUserInfo();
        mPresenter.initUserData();
    }

    @Override
    public void initView() {
        super.initView();
        fake_status_bar = getViewById(R.id.fake_status_bar);
        // Same API 23 rule as in onCreateViewLazy.
        if (Build.VERSION.SDK_INT >= 23) {
            fake_status_bar.setVisibility(View.GONE);
        } else {
            fake_status_bar.setVisibility(View.VISIBLE);
        }
        initHeadLayout();
        initUserItems();
    }

    /**
     * Subscribes this fragment to five RxBus event types, each with its own consumer, and wires
     * the header and item clicks.
     */
    @Override
    protected void registerListener() {
        super.registerListener();
        // This fragment is passed as the registration owner for every subscription.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new NoticeMessageConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxOrderMessage.class, new OrderMessageConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new UserMainLoginConsumer(this));
        RxBus.getInstanceBus().registerRxBus(this, RxRefreshUser.class, new RefreshUserConsumer(this));

        RxBus.getInstanceBus().registerRxBus(this, RxCheckUserInfo.class, new CheckUserInfoConsumer(this));

        mLoginLayout.setOnClickListener(new UserMainLoginClickListener(this));

        // The join-VIP handler checks login itself before opening the member center.
        mJoinVipLayout.setOnClickListener(new MemberCenterClickListener(this));

        // All twelve items share one listener. The eye-protection item is not among them; it only
        // reports switch changes through its check listener.
        mFavoriteView.setOnItemClickListener(listener);
        mDownloadView.setOnItemClickListener(listener);
        mOrderView.setOnItemClickListener(listener);
        mCouponView.setOnItemClickListener(listener);
        mLearningCardView.setOnItemClickListener(listener);
        mMemberView.setOnItemClickListener(listener);
        mNoticeView.setOnItemClickListener(listener);
        mSettingsView.setOnItemClickListener(listener);
        mAddressView.setOnItemClickListener(listener);
        mLibraryView.setOnItemClickListener(listener);
        mCommunityView.setOnItemClickListener(listener);
        mDistributionView.setOnItemClickListener(listener);
    }

    /**
     * Field initializers run during construction, so this already exists when registerListener
     * hands it to the items.
     */
    private UserItemView.OnItemClickListener listener = new UserItemClickListener(this);

    @Override
    protected UserMainContract.IUserMainPresenter onCreatePresenter() {
        return new UserMainPresenter(this);
    }

    /**
     * Logged-out header: default avatar, VIP widgets and tip hidden, and the login/register text.
     */
    @Override
    public void showNoLoginView() {
        mUserHeadImg.setImageResource(R.drawable.touxiang);
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.GONE);
        mUserNextImg.setVisibility(View.GONE);
        mUserMainTxt.setText(getString(R.string.common_login_register));
        mUserTipTv.setVisibility(View.GONE);
    }

    /**
     * Logged-in non-VIP header: the join-VIP area and non-VIP badge are visible, the VIP text is
     * hidden, and the nickname and avatar come from bean.
     */
    @Override
    public void showNoneVipView(UserLoginBean bean) {
        mJoinVipLayout.setVisibility(View.VISIBLE);
        mUserVipTxt.setVisibility(View.GONE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_not_vip);
        mUserMainTxt.setText(bean.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.touxiang,
                mActivity, bean.getUserAval(), false);
        // The tip check uses the stored user info rather than bean. It only ever shows the tip
        // here and never hides it; hiding is left to showNoLoginView and RefreshUserConsumer.
        String mCurrentUserNiceName = AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName();
        int mCurrentUserGradeId = AppUserInfoHelper.getInstance().getUserInfo().getGradeId();
        if (TextUtils.isEmpty(mCurrentUserNiceName) || mCurrentUserGradeId == 0) {
            mUserTipTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * VIP header: the same as the non-VIP one, except the join area is hidden, the VIP text is
     * shown and the VIP badge is used.
     */
    @Override
    public void showVipView(UserLoginBean bean) {
        mJoinVipLayout.setVisibility(View.GONE);
        mUserVipTxt.setVisibility(View.VISIBLE);
        mUserVipImg.setVisibility(View.VISIBLE);
        mUserNextImg.setVisibility(View.VISIBLE);
        mUserVipImg.setImageResource(R.drawable.main_user_vip);
        mUserMainTxt.setText(bean.getUserNiceName());
        GlideManager.getInstance().setCommonPhoto(mUserHeadImg, R.drawable.touxiang,
                mActivity, bean.getUserAval(), false);
        String mCurrentUserNiceName = AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName();
        int mCurrentUserGradeId = AppUserInfoHelper.getInstance().getUserInfo().getGradeId();
        if (TextUtils.isEmpty(mCurrentUserNiceName) || mCurrentUserGradeId == 0) {
            mUserTipTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens login with isAgainLogin set to true. The click handlers use it when no user info is
     * stored.
     */
    @Override
    public void jumpToLogin() {
        Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
        postcard.withBoolean("isAgainLogin",true);
        postcard.navigation();
    }

    /**
     * Opens the profile editing route, using the host activity as the context.
     */
    @Override
    public void jumpToUserInfoActivity() {
        ARouter.getInstance().build("/user/updatauser")
                .navigation(mActivity);
    }

    @Override
    public void dataSuccess(UserBean beanBase) {
        // Null data from the presenter is ignored.
        if (beanBase == null) {
            return;
        }
        // Saves whether is_distributor is above 0 (for example, 2 stores true and 0 stores false),
        // passing the strings save_is_distributor and is_distributor.
        SharedPrefsUtil.putValue(getContext(), "save_is_distributor", "is_distributor", beanBase.getIs_distributor() > 0);
        // The entry is hidden only for a non-distributor with a positive distributor grade.
        // is_distributor 0 with grade 1 hides it; is_distributor 0 with grade 0, or is_distributor
        // 1, shows it.
        if (beanBase.getIs_distributor() == 0 && beanBase.getDistributor_grade() > 0) {
            mDistributionView.setVisibility(View.GONE);
        } else {
            mDistributionView.setVisibility(View.VISIBLE);
        }

        // An is_new of 1 shows a toast asking the user to complete their profile, then opens the
        // profile page.
        if (beanBase.getIs_new() == 1) {  //为1跳转去完善个人信息页面
            Toast.makeText(mActivity, "请完善个人信息", Toast.LENGTH_SHORT).show();
            jumpToUserInfoActivity();
        }
    }

    /**
     * Public hook that fetches user info again, so the distributor state that dataSuccess shows is
     * refreshed.
     */
    public void becameDistributorSuccess() {
        mPresenter.getUserInfo();
    }
}
