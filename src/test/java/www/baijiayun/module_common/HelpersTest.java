/*
 * Exercises module_common's static helpers one at a time: banner clicks routed through ARouter,
 * login cookies in the WebView cookie store, icon spans before a title, date range texts, and
 * ShareApi calls against the server. Only the tests that need the server or a user call
 * CommonTests.start. The @After puts back the default time zone that the date test changes and
 * logs out.
 */
package www.baijiayun.module_common;

import android.content.Intent;
import android.text.Spanned;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.baijiayun.basic.bean.ShareInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import server.ServerStandIn;
import www.baijiayun.module_common.api2.ShareApi;
import www.baijiayun.module_common.bean.BannerBean;
import www.baijiayun.module_common.helper.BannerLinkHandler;
import www.baijiayun.module_common.helper.CourseTypeTextHelper;
import www.baijiayun.module_common.helper.DateRangeFormatter;
import www.baijiayun.module_common.helper.TagIconHelper;
import www.baijiayun.module_common.helper.WebCookieHelper;
import www.baijiayun.module_common.widget.PaddedImageSpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Banner links, web cookies, course type and tag texts, date ranges and the share API. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * JUnit makes a new instance for each test, so this holds the default zone from before that
     * test, which restore puts back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        CommonTests.logout();
    }

    /**
     * Builds a banner from style, type and link and lets the handler act on it. Returns the
     * activity it started, or null when it started none.
     */
    private static Intent banner(int style, int type, String link) {
        BannerBean banner = new BannerBean();
        banner.setLink_style(style);
        banner.setLink_type(type);
        banner.setLink(link);
        BannerLinkHandler.handleBannerClick(banner, RuntimeEnvironment.getApplication());
        return CommonTests.next();
    }

    @Test
    public void aBannerOpensTheItemItsTypeNamesOrNothing() {
        // Each target path gets a plain-activity route so that its intent extras can be read.
        for (String path : new String[]{"/course/info", "/books/detail", "/library/detail"}) {
            CommonTests.stubRoute(path);
        }
        // With style 2, types 1 and 9 pass the link as the String course_id. Type 10 passes it as
        // the int extra_id ("7" becomes 7) and type 11 as the int extra_library_id. Type 3, style
        // 1 with an empty link, and style 0 start nothing.
        assertEquals("101", banner(2, 1, "101").getStringExtra("course_id"));
        assertEquals("105", banner(2, 9, "105").getStringExtra("course_id"));
        assertEquals(7, banner(2, 10, "7").getIntExtra("extra_id", 0));
        assertEquals(8, banner(2, 11, "8").getIntExtra("extra_library_id", 0));
        assertNull(banner(2, 3, "101"));
        assertNull(banner(1, 0, ""));
        assertNull(banner(0, 1, "101"));
    }

    @Test
    public void loginCookiesAreSetForTheUserAndClearedWithTheWebData() {
        CommonTests.start(false);
        WebCookieHelper.syncLoginCookies(RuntimeEnvironment.getApplication());
        // Logged out, syncing sets no cookie for the base URL.
        assertNull(CookieManager.getInstance().getCookie(ServerStandIn.baseUrl()));
        CommonTests.login();
        WebCookieHelper.syncLoginCookies(RuntimeEnvironment.getApplication());
        String cookies = CookieManager.getInstance().getCookie(ServerStandIn.baseUrl());
        // Logged in as seed user 1, the cookies carry the uid, the token and a deviceType of 1.
        for (String cookie : new String[]{"uid=1", "token=token-13800000001", "deviceType=1"}) {
            assertTrue(cookie, cookies.contains(cookie));
        }
        WebCookieHelper.clearWebCookies(RuntimeEnvironment.getApplication());
        assertNull(CookieManager.getInstance().getCookie(ServerStandIn.baseUrl()));
    }

    /**
     * Checks how many PaddedImageSpans the text holds and returns its plain text. Each icon takes
     * one placeholder character: one span gives "c会计", two give "cc会计".
     */
    private static String iconText(int icons, CharSequence text) {
        assertEquals(icons, ((Spanned) text).getSpans(0, text.length(), PaddedImageSpan.class).length);
        return text.toString();
    }

    @Test
    public void typeAndTagIconsGoBeforeTheTitle() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Type 1 with a last argument of 0 adds one icon, and type 9 with 1 adds two. Type 7
        // throws IllegalStateException instead.
        CourseTypeTextHelper.setCourseTypeText(view.getContext(), view, "会计", 1, 0);
        assertEquals("c会计", iconText(1, view.getText()));
        CourseTypeTextHelper.setCourseTypeText(view.getContext(), view, "会计", 9, 1);
        assertEquals("cc会计", iconText(2, view.getText()));
        try {
            CourseTypeTextHelper.setCourseTypeText(view.getContext(), view, "会计", 7, 0);
            fail("a face course has no type icon");
        } catch (IllegalStateException expected) {
        }
        // Both flags set give the group icon, then the coupon icon. With the second flag 0 only
        // the coupon icon is left, and with both 0 the title stays plain.
        assertEquals(Arrays.asList(R.drawable.common_group_icon, R.drawable.common_coupon_icon),
                TagIconHelper.getTagIcons(1, 1));
        assertEquals(Arrays.asList(R.drawable.common_coupon_icon), TagIconHelper.getTagIcons(1, 0));
        TagIconHelper.setTagText(view.getContext(), "会计", 1, 0, view);
        assertEquals("c会计", iconText(1, view.getText()));
        TagIconHelper.setTagText(view.getContext(), "会计", 0, 0, view);
        assertEquals("会计", iconText(0, view.getText()));
    }

    /**
     * Epoch seconds as a string for minute 30 of the given month, day and hour in the current year
     * and default zone. Calendar months count from zero, hence month - 1. Leftover milliseconds
     * are dropped by the division.
     */
    private static String thisYear(int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), month - 1, day, hour, 30, 0);
        return String.valueOf(c.getTimeInMillis() / 1000);
    }

    @Test
    public void dateRangesDropTheYearsThatAreUnderstood() {
        // The zone is fixed so that the literal timestamps give the asserted texts on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // When the two ends fall in different years, both keep their year. When both are in the
        // same past year, only the start keeps it, and within the current year neither end shows
        // one.
        assertEquals("2024年01月02 - 2025年03月05", DateRangeFormatter.formatDateRange("1704160800", "1741170600"));
        assertEquals("2024年01月02 - 03月05日", DateRangeFormatter.formatDateRange("1704160800", "1709634600"));
        assertEquals("03月05日 - 04月06日", DateRangeFormatter.formatDateRange(thisYear(3, 5, 9), thisYear(4, 6, 9)));
        // On one day the end shows only its time; over two days it shows its date too. An empty
        // start gives an empty string.
        assertEquals("03月05日 09:30 - 11:30", DateRangeFormatter.formatTimeRange(thisYear(3, 5, 9), thisYear(3, 5, 11)));
        assertEquals("03月05日 09:30 - 03月06日 11:30",
                DateRangeFormatter.formatTimeRange(thisYear(3, 5, 9), thisYear(3, 6, 11)));
        assertEquals("2024年01月02 10:00 - 03月05日 18:30", DateRangeFormatter.formatTimeRange("1704160800", "1709634600"));
        assertEquals("", DateRangeFormatter.formatTimeRange("", "1709634600"));
    }

    @Test
    public void theShareApiAsksForTheItemAndTheGroupItIsSharedFrom() {
        CommonTests.start(true);
        ShareApi api = new ShareApi();
        // start(true) logged in seed user 1 before these blocking calls reach the server.
        ShareInfo info = api.getShareInfo(101, 1).blockingFirst().getData();
        assertEquals("初级会计实务直播班", info.getTitle());
        assertEquals("日语N2直播冲刺班", api.getJsonInfo(105, 1).blockingFirst().getData().get("title").getAsString());
        api.getGroupShareInfo(101, 1, 7, 3).blockingFirst();
        // lastQuery reads the query of the latest request to this path. Group id 7 and 3 come back
        // as group_id "7" and us "t3".
        Map<String, String> query = ServerStandIn.lastQuery("api/app/share/share_id=101/type=1");
        assertEquals("7", query.get("group_id"));
        assertEquals("t3", query.get("us"));
        // With group id -1 and no fourth argument, the query is empty.
        api.getGroupShareInfo(101, 1, -1).blockingFirst();
        assertEquals(0, ServerStandIn.lastQuery("api/app/share/share_id=101/type=1").size());
        assertEquals("日语N2直播冲刺班", api.getJsonInfoByKey("1_105").blockingFirst().getData().get("title").getAsString());
    }
}
