/*
 * Checks push, share, the version update and eye protection by driving the real screens under
 * Robolectric with the test server store. Pushes arrive as broadcasts under the push SDK's action
 * names. started() waits for the next activity start and returns its intent, and covered() reads
 * the topmost child of a window's decor view to tell whether the eye overlay is on.
 */
package www.baijiayun.module_common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.widget.dialog.CommonShareDialog;
import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.ui.InvalidActivity;
import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.qinxin.module_public.activity.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.ServerStandIn;
import testsupport.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.baijiayun.module_common.CommonTests.click;
import static www.baijiayun.module_common.CommonTests.inDialog;

/** Push, share, update and eye protection, each from the screen the app reaches it on. */
@RunWith(RobolectricTestRunner.class)
public class PushShareUpdateEyeTest {

    /** A broadcast as the push SDK sends it to the app. */
    private static void push(String action, String extra) {
        // The extra carries the JSON payload the app reads to pick a screen; null gives a
        // notification with no payload.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent." + action)
                .putExtra("cn.jpush.android.MESSAGE", "消息").putExtra("cn.jpush.android.EXTRA", extra));
    }

    private static Intent started() {
        // Starts can be posted to the main looper, so wait until one is recorded before taking its
        // intent.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return CommonTests.next();
    }

    @Test
    public void pushesReachTheMainScreenAndAnOpenedOneRoutesThroughIt() {
        CommonTests.start(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        String notices = "api/app/message/getMessage/getNewMessage";
        StandIn.waitFor(() -> ServerStandIn.lastRequest(notices) != null);
        // The main screen requests notices on its own at start. Clearing after that first request
        // means a request seen next can only come from the pushed notification.
        ServerStandIn.clearReceived();
        push("NOTIFICATION_RECEIVED", null);
        StandIn.waitFor(() -> ServerStandIn.lastRequest(notices) != null);

        push("MESSAGE_RECEIVED", "{\"type\":207}");
        assertEquals(InvalidActivity.class.getName(), started().getComponent().getClassName());

        push("NOTIFICATION_OPENED", "{\"path\":\"info\",\"type\":\"3\",\"type_id\":\"1\"}");
        // An opened notification is first routed to the main screen. Delivering that intent with
        // newIntent makes it start the book detail, with type_id 1 as extra_id.
        main.newIntent(started());
        Intent book = started();
        assertEquals(BooksDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra("extra_id", 0));
    }

    @Test
    public void aNewsPageIsSharedToThePlatformPicked() {
        CommonTests.start(true);
        ARouter.getInstance().build("/public/news").withString("news_id", "1").navigation();
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class, started()).setup().get();
        // The top bar's first child holds its buttons, and its third child is the one that opens
        // the share dialog.
        ViewGroup bar = (ViewGroup) ((ViewGroup) news.findViewById(
                com.baijiayun.qinxin.module_public.R.id.topbarview)).getChildAt(0);
        StandIn.waitFor(() -> ReflectionHelpers.getField(news.mPresenter, "mNewsBean") != null);   // shared once loaded
        click(bar.getChildAt(2));
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonShareDialog);
        // JShareInterface here answers every share as done on the main thread, which is what
        // brings the success toast.
        click(inDialog("微信好友"));
        StandIn.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMainScreenOffersANewerVersionAndInstallsIt() {
        CommonTests.start(false);
        // 1.11 is newer than the 1.10 the app sends, so the update dialog opens.
        ServerStandIn.store().single("app_version").addProperty("version_name", "1.11");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && inDialog("发现新版本") != null);
        assertEquals("1.10", ServerStandIn.lastQuery("api/app/version").get("version_name"));
        assertNotNull(inDialog("修复已知问题"));
        assertNotNull(inDialog("暂不更新"));
        click(inDialog("立即更新"));
        // After the click the dialog shows the version and its notes together and offers to
        // install.
        assertNotNull(inDialog("版本: 1.11\n\n\n修复已知问题"));
        assertNotNull(inDialog("立即安装"));
    }

    private static boolean covered(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        // The exact-class check runs first, so the ColorDrawable cast is reached only for a plain
        // View. The overlay must be the last child and have the expected colour.
        return top.getClass() == View.class && ((ColorDrawable) top.getBackground()).getColor() == 0x66ff0000;
    }

    @Test
    public void theEyeSwitchCoversEachScreenOpenedAfterItUntilSwitchedOff() {
        CommonTests.start(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The eye switch lives on the 个人 tab, so that tab is opened first.
        click(CommonTests.find(main.getWindow().getDecorView(), "个人"));
        View eye = main.findViewById(R.id.protect_eye_view).findViewById(R.id.switch_view);
        eye.performClick();
        ActivityController<InvalidActivity> next = Robolectric.buildActivity(InvalidActivity.class).setup();
        assertTrue(covered(next.get()));

        eye.performClick();
        assertFalse(covered(Robolectric.buildActivity(InvalidActivity.class).setup().get()));
        // Switching off keeps new screens bare. It also removes the overlay from a screen covered
        // earlier once that screen is stopped and started again.
        assertFalse(covered(next.stop().start().get()));
    }
}
