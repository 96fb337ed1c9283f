/*
 * Hosts the app's four bottom tabs (home, course, schedule, user) and starts app-wide work on
 * launch. onCreate reads the requested tab, builds the fragments and bottom bar in initView,
 * attaches the tab listener, and subscribes the login and message consumers on the RxBus. It then
 * asks the presenter for notice and config data, checks for updates and notification permission,
 * and routes any push bundle. onNewIntent repeats the tab switch and push routing for a running
 * instance. The presenter field is shared with MessageEventConsumer, and getAppDetailSettingIntent
 * is called from PermissionDialogListener.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baijiayun.basic.activity.BaseActivity;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.helper.JPushHelper;
import com.baijiayun.basic.interfaces.IViewDelegate;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.ClassUtils;
import com.baijiayun.basic.utils.NotificationsUtils;
import com.baijiayun.basic.utils.StatusBarUtil;
import com.baijiayun.basic.widget.BJYDialogFactory;
import com.baijiayun.basic.widget.BottomBarView;
import com.baijiayun.basic.widget.dialog.CommonMDDialog;
import com.baijiayun.qinxin.module_distribution.BuildConfig;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.fragment.CourseMainFragment;
import com.baijiayun.qinxin.module_main.fragment.MainFragment;
import com.baijiayun.qinxin.module_main.fragment.MyLearnFragment;
import com.baijiayun.qinxin.module_main.fragment.UserMainFragment;
import com.baijiayun.qinxin.module_main.mvp.contract.MainContract;
import com.baijiayun.qinxin.module_main.mvp.presenter.MainPresenter;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.nj.baijiayun.logger.log.Logger;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.helper.PushRouteHelper;
import www.baijiayun.module_common.helper.UpdateHelper;

public class MainActivity extends BaseActivity implements MainContract.IMainView {
    /**
     * Tab indices into the fragments list built in initView; MainTabSelectListener checks them to
     * demand login, so they must follow the order in which fragments are added.
     */
    public static final int POSITION_COURSE = 1;
    public static final int POSITION_LEARN = 2;//我爱学习选项卡
    private BottomBarView bottomBarView;
    private List<BaseFragment> fragments;
    /**
     * Tab to show; overwritten in onCreate and onNewIntent from the tabPosition extra, which
     * yields -1 when the extra is absent.
     */
    private int tabPosition = 0;
    /**
     * Package-private so MessageEventConsumer can ask it for notice info; created in onCreate
     * before any use.
     */
    MainContract.IMainPresenter mPresenter;
    /**
     * Key of a Bundle extra holding a push route, read in onCreate and onNewIntent and handed to
     * PushRouteHelper.
     */
    public static final String EXTRA_URI = "extra_uri";
    /**
     * Kept apart from the list so onActivityResult can forward results to the user tab.
     */
    private UserMainFragment userMainFragment;

    @Override
    public boolean isAllImage() {
        return true;
    }

    @Override
    public boolean useDefaultImmersive() {
        return false;
    }

    //调用方法启动权限设置界面
    final void getAppDetailSettingIntent(Context context) {
        // Called from PermissionDialogListener with this activity as context; the intent targets
        // this app's own settings page by its package name.
        Intent localIntent = new Intent();
        localIntent.addFlags(268435456);
        // From SDK 9 the app details settings action takes a package URI; older releases are
        // reached through the settings app's explicit component, with the package name as an
        // extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction("android.intent.action.VIEW");
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(localIntent);
    }

    private BaseFragment getCourseFragment(int index) {
        // Looks up IViewDelegate implementations under the given package and asks the one at index
        // for its fragment; returns null when none are found, and an index past the list end
        // throws.
        List<? extends IViewDelegate> fragmentList = ClassUtils.getObjectsWithInterface(this, IViewDelegate.class, "com.baijiayun.zywx.module_course");
        if (fragmentList == null || fragmentList.isEmpty()) {
            return null;
        }
        return fragmentList.get(index).getFragment("");
    }


    private BaseFragment getTestFragment() {
        // Same lookup as getCourseFragment over another package, always taking the first match.
        List<? extends IViewDelegate> fragmentList = ClassUtils.getObjectsWithInterface(this, IViewDelegate.class, "com.baijiayun.www.module_testing");
        if (fragmentList == null || fragmentList.isEmpty()) {
            return null;
        }
        return fragmentList.get(0).getFragment("");
    }

    private BaseFragment getUserFragment() {
        // As above for the user package; null when nothing matches.
        List<? extends IViewDelegate> fragmentList = ClassUtils.getObjectsWithInterface(this, IViewDelegate.class, "com.baijiayun.zywx.module_usering");
        if (fragmentList == null || fragmentList.isEmpty()) {
            return null;
        }
        return fragmentList.get(0).getFragment("");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        bottomBarView = getViewById(R.id.main_main_btv);
        // Order here fixes the tab indices: 0 home, 1 course, 2 learn, 3 user, matching the icon
        // and title order below, the POSITION constants and the cast of index 2 in
        // onActivityResult.
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new CourseMainFragment());
        fragments.add(new MyLearnFragment());
        userMainFragment = new UserMainFragment();
        fragments.add(userMainFragment);
        bottomBarView.setBottomNoIcon(R.drawable.main_home_no, R.drawable.main_course_no, R.drawable.main_learn_no, R.drawable.main_user_no)
                .setBottomSelectIcon(R.drawable.main_home_yes, R.drawable.main_course_yes, R.drawable.main_learn_yes, R.drawable.main_user_yes)
                .setBottomTextSelectColor(R.color.main_bg)
                .setBottomTextNoColor(R.color.black)
                .setBottomTitles("首页", "课程", "课程表", "个人")
                .setFragments(fragments)
                .bindFragment(getSupportFragmentManager(), tabPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: code 11 is forwarded to the user tab, 21 refreshes
        // the learn tab at index 2, and 4369 tells the user tab the distributor step succeeded;
        // other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                userMainFragment.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 21) {//刷新我爱学习界面
                ((MyLearnFragment) fragments.get(2)).refresh();
            } else if (requestCode == 4369) {
                userMainFragment.becameDistributorSuccess();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this);
        mPresenter = new MainPresenter(this);
        // Read before initView because bindFragment is given this value to pick the starting tab.
        tabPosition = getIntent().getIntExtra("tabPosition", -1);
        // The layout must be set before initView looks up the bottom bar, and initView must run
        // before registerListener, which attaches to that bar.
        setContentView(R.layout.main_main_layout);
        initView(savedInstanceState);
        registerListener();
        //监听登录
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, new LoginEventConsumer(this));
        //监听通知
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MessageEventConsumer(this));
        // Needs mPresenter, which is created above.
        processLogic(savedInstanceState);
        UpdateHelper.initUpdater();
        // The server answers the newest version for the version sent; a newer one is offered.
        UpdateHelper.checkForUpdate(HttpManager.getInstance().getBaseUrl() + "/api/app/version?version_name=" + BuildConfig.VERSION_NAME, this);
        //是否开启推送权限
        boolean systemNotify = NotificationsUtils.isNotificationEnabled(this);
        Logger.d("通知权限" + systemNotify + "-----");
        if (!systemNotify) {
            final CommonMDDialog dialog = BJYDialogFactory.buildMDDialog(this);
            dialog
                    .setTitleTxt("权限提醒")
                    .setContentTxt("您当前手机没有允许通知提醒，请在通知管理中允许通知并在屏幕顶部显示，否则将无法正常收到推送消息")
                    .setNegativeTxt("不设置")
                    .setPositiveTxt("设置")
                    .setOnPositiveClickListener(new PermissionDialogListener(this, dialog));
            dialog.show();
        }
        // Binds the push alias to the stored user's uid only when someone is logged in.
        UserLoginBean userInfo = AppUserInfoHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            JPushHelper.getInstance().setJPushAliasCallback(this, userInfo.getUid(), null);
        }
        // A push opened while this screen was closed starts it with its route.
        handleUri(getIntent().getBundleExtra(EXTRA_URI));
    }

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses within 2000 ms of the prompt exit: prompt at 10,000 ms, then a press at
        // 11,500 (gap 1,500) finishes and ends the process, while a press at 12,500 (gap 2,500)
        // prompts again and resets the time. Back key-downs are always consumed; other keys go to
        // the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.i("sometimes it back to main ,so I want to know the intent where from " + (intent.getComponent() == null ? null :
                intent.getComponent().getClassName()));
        // A running instance receives new launches here; the tab switches only when the extra was
        // supplied, then any push bundle is routed as in onCreate.
        tabPosition = intent.getIntExtra("tabPosition", -1);
        if (tabPosition != -1) {
            switchFragment(tabPosition, null);
        }
        handleUri(intent.getBundleExtra(EXTRA_URI));

    }

    private void handleUri(Bundle extraBundle) {
        // Intents without the push bundle leave routing alone.
        if (extraBundle != null) {
            PushRouteHelper.routeFromPush(extraBundle);
        }
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Notice info needs a logged-in user; app config is fetched regardless.
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            mPresenter.getNoticeInfo();
        }
        mPresenter.getAppConfigInfo();
    }

    @Override
    protected void registerListener() {
        // The listener sends guests choosing the course or learn tab to login.
        bottomBarView.setBottomLister(new MainTabSelectListener(this));
    }

    public void switchFragment(int position, Bundle extras) {
        // Delegates to the bottom bar, passing extras along; position should be one of the four
        // indices set in initView.
        bottomBarView.switchFragment(position, extras);
    }
}
