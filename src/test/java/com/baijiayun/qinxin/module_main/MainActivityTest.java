/*
 * Tests MainActivity's bottom bar and its reactions to events. A logged-out user who taps the
 * course tab stays on home and is routed to login, while a logged-in user reaches the timetable
 * fragment. Disabled notifications bring up a dialog whose button opens the app's settings. RxBus
 * events refetch the notices or clear the login, one back press only warns, and a new intent
 * switches the tab and routes a push. Each test calls MainTestHelper.start before building the
 * activity, because start sets or clears the saved user that the activity reads.
 */
package com.baijiayun.qinxin.module_main;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.baijiayun.rxbus.taskBean.RxMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.ServerStandIn;

import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static com.baijiayun.qinxin.module_main.MainTestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheHomeTabAndTheCourseTabAsksALoggedOutUserToLogIn() {
        MainTestHelper.start(-1);
        MainActivity main = MainTestHelper.main(null);
        // Tab fragments are looked up by the tag "bottom_bar_" plus their position, 0 for home.
        View home = main.getSupportFragmentManager().findFragmentByTag("bottom_bar_0").getView();
        assertTrue(home.isShown());

        click(text(main, "课程"));
        Intent login = MainTestHelper.assertRouted("/public/LoginActivity");
        if (login != null) {
            assertTrue(login.getBooleanExtra("isAgainLogin", false));
        }
        // No fragment is added for position 1 when the tap is turned into a login request.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("bottom_bar_1"));
        assertTrue(home.isShown());
    }

    @Test
    public void aLoggedInUserReachesTheTimetableTab() {
        MainTestHelper.start(0);
        MainActivity main = MainTestHelper.main(null);
        click(text(main, "课程表"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("bottom_bar_2").getView().isShown());
    }

    @Test
    public void promptsForNotificationsWhenTheyAreOff() {
        MainTestHelper.start(-1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Set before main() so that the check made during setup sees notifications off.
        shadowOf(manager).setNotificationsEnabled(false);
        MainActivity main = MainTestHelper.main(null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        click(text(prompt.getWindow().getDecorView(), "设置"));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", MainTestHelper.nextStarted().getAction());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void eventsRefetchTheNoticesAndAskForANewLogin() {
        MainTestHelper.start(0);
        MainActivity main = MainTestHelper.main(null);
        String notices = "api/app/message/getMessage/getNewMessage";
        // the user has an unread notice: the home bell turns to its "new" icon
        ImageView bell = main.findViewById(R.id.notice_img);
        // getCreatedFromResId compares the drawable's resource id, and the wait covers the notices
        // request made at start.
        MainTestHelper.waitFor(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.main_news_new_icon);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.NOTICE_UPDATE, null, null));
        // received() keeps every request: 2 is the one made at start plus the one caused by
        // NOTICE_UPDATE.
        MainTestHelper.waitFor(() -> ServerStandIn.received().stream().filter(r -> r.path().equals(notices)).count() == 2);

        // An RxLoginBean built with 777 must clear the saved user and route to login.
        RxBus.getInstanceBus().post(new RxLoginBean(777));
        MainTestHelper.waitFor(() -> AppUserInfoHelper.getInstance().getUserInfo() == null);
        MainTestHelper.assertRouted("/public/LoginActivity");
    }

    @Test
    public void backOnceOnlyWarns() {
        MainTestHelper.start(-1);
        MainActivity main = MainTestHelper.main(null);
        // The first back press returns true, so the key is consumed rather than finishing the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aNewIntentSwitchesTheTabAndRoutesAPush() {
        MainTestHelper.start(-1);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        Bundle push = new Bundle();
        push.putString("path", "spell");
        push.putString("type", "1");
        // The intent goes through onNewIntent with tabPosition 3 and the push bundle under
        // EXTRA_URI; with nobody logged in (start(-1)), the "spell" push ends at the login route.
        controller.newIntent(new Intent().putExtra("tabPosition", 3).putExtra(MainActivity.EXTRA_URI, push));
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("bottom_bar_3"));
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("bottom_bar_3").getView().isShown());
        MainTestHelper.assertRouted("/public/LoginActivity");
    }
}
