/*
 * Covers the settings screen. The first test follows its links to the password page (type 0), the
 * about page and feedback, where an empty submission is refused with a toast and a filled one is
 * stored. The second test fills a fresh image disk cache with 4096 bytes, checks that the shown
 * size drops to zero after confirming the clear, and checks that logging out finishes the screen,
 * clears the saved user and posts login events on the bus.
 */
package com.baijiayun.qinxin.module_user;

import android.widget.TextView;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_public.activity.PasswordSettingsActivity;
import com.baijiayun.qinxin.module_user.activity.AboutWeActivity;
import com.baijiayun.qinxin.module_user.activity.FeedBackactivity;
import com.baijiayun.qinxin.module_user.activity.SettingsActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitStarted;
import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.type;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void settingsOpenThePasswordPageTheAboutPageAndFeedback() {
        login(0);
        SettingsActivity settings = open(route("/user/set"), SettingsActivity.class);
        click(settings, R.id.tv_editmobile);
        // The password page must be opened with type 0.
        assertEquals(0, open(awaitStarted(), PasswordSettingsActivity.class).getIntent().getIntExtra("type", -1));

        click(settings, R.id.tv_aboutwe);
        AboutWeActivity about = open(awaitStarted(), AboutWeActivity.class);
        waitFor(() -> about.<TextView>getViewById(R.id.tv_content).getText().toString().contains("在线学习平台"));

        click(settings, R.id.tv_feedback);
        FeedBackactivity feedback = open(awaitStarted(), FeedBackactivity.class);
        // Submitting empty text shows the toast at once and sends nothing.
        click(feedback, R.id.submit_txt);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_et_content, "希望多一些直播课");
        click(feedback, R.id.submit_txt);
        // The screen finishes only after the server accepted the feedback, so the row can be read
        // right after.
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望多一些直播课", ServerStandIn.store().find("feedbacks", "user_id", 1)
                .get("feedback_info").getAsString());
    }

    /**
     * Glide and its disk cache keep the application of the first test that used them: set them up
     * afresh, as the application does at its start.
     */
    private static void freshGlide() throws Exception {
        // tearDown is private and static, hence the reflection and the null receiver.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field wrapper = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        wrapper.setAccessible(true);
        // Clearing the static wrapper makes the next disk-cache use build a new one for the
        // current application.
        wrapper.set(null, null);
        // Re-applies the same cache directory name against this test's application.
        GlideManager.getInstance().setDiskCacheDir(RuntimeEnvironment.getApplication(),
                GlideManager.getInstance().getDiskCacheDir());
    }

    @Test
    public void theCacheIsClearedAfterConfirmingAndLogoutForgetsTheUser() throws Exception {
        login(0);
        // A thread-safe list, because bus events may be recorded off the thread that reads them.
        List<Integer> events = new CopyOnWriteArrayList<>();
        RxBus.getInstanceBus().registerRxBus(this, RxLoginBean.class, bean -> events.add(bean.getLoginType()));
        freshGlide();
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(),
                GlideManager.getInstance().getDiskCacheDir());
        cache.mkdirs();
        // 4096 zero bytes in one file make the screen show 4096 / 1024 = 4.00 KB.
        Files.write(new File(cache, "image.0").toPath(), new byte[4096]);
        SettingsActivity settings = open(route("/user/set"), SettingsActivity.class);
        awaitText(settings, "4.00KB");
        click(settings, R.id.ll_cache);
        clickInDialog("确定");
        // After confirming, the emptied cache shows as "0.0Byte".
        awaitText(settings, "0.0Byte");

        click(settings, R.id.btn_logout);
        // Logout finishes the screen synchronously on the click.
        assertTrue(settings.isFinishing());
        assertNull(AppUserInfoHelper.getInstance().getUserInfo());
        // Logout must post login events of both types 99 and 1003.
        waitFor(() -> events.contains(99) && events.contains(1003));
        // Removes this test's subscription from the shared bus so later tests are not affected by
        // it.
        RxBus.getInstanceBus().unSubscribe(this);
    }
}
