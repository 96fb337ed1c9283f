/*
 * Robolectric tests of the "个人" tab of MainActivity, one for each kind of seed user. Index -1 is
 * logged out and is sent to login both by the login text and by a protected row. Index 0 sees a
 * name and the join-member block, and each row routes to its page. Index 1 shows a member badge
 * and toggles the eye-protection overlay. Index 2 is told to complete the profile. openMeTab
 * prepares the user before building the activity and then taps the tab by its label.
 */
package com.baijiayun.qinxin.module_main;

import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import www.baijiayun.module_common.helper.ProtectEyesSettings;

import static com.baijiayun.qinxin.module_main.MainTestHelper.awaitText;
import static com.baijiayun.qinxin.module_main.MainTestHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserMainFragmentTest {

    /**
     * ROWS and PATHS are parallel arrays of twelve entries each: the row at index i must route to
     * the path at the same index. Any change to one needs the same change, in the same order, to
     * the other.
     */
    private static final int[] ROWS = {R.id.favorite_view, R.id.download_view, R.id.order_view, R.id.coupon_view,
            R.id.learning_card_view, R.id.member_view, R.id.notice_view, R.id.settings_view, R.id.distribution_view,
            R.id.community_view, R.id.library_view, R.id.address_view};
    /**
     * Route paths in the same order as ROWS. For example, index 2, order_view, must route to
     * "/order/orderlist".
     */
    private static final String[] PATHS = {"/favorites/favorites", "/down/downmager", "/order/orderlist",
            "/user/coupon", "/user/learningcard", "/user/memberlist", "/public/notice", "/user/set",
            "/distribution/h5", "/community/mycommunity", "/library/mylibrary", "/public/address"};

    private MainActivity openMeTab(int user) {
        MainTestHelper.start(user);
        MainActivity main = MainTestHelper.main(null);
        click(MainTestHelper.text(main, "个人"));
        return main;
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInEverywhere() {
        MainActivity main = openMeTab(-1);
        // The login text and a row that needs a user, the orders row, both lead to the login route
        // when nobody is logged in.
        click(awaitText(main, "登录/注册"));
        MainTestHelper.assertRouted("/public/LoginActivity");
        click(main.findViewById(R.id.order_view));
        MainTestHelper.assertRouted("/public/LoginActivity");
    }

    /** The member row of a user who is no member opens the plans (two in the seed) in place of the member centre. */
    @Test
    public void aUserSeesHisNameAndEachRowOpensItsPage() {
        MainActivity main = openMeTab(0);
        // The nickname comes from the saved user info. Waiting until it is on screen means the
        // profile has been loaded before the visibility check.
        awaitText(main, AppUserInfoHelper.getInstance().getUserInfo().getUserNiceName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.join_vip_layout).getVisibility());
        for (int i = 0; i < ROWS.length; i++) {
            click(main.findViewById(ROWS[i]));
            // The route is checked right after each click, so a row routing to the wrong page
            // fails at its own index.
            MainTestHelper.assertRouted(PATHS[i]);
        }
    }

    @Test
    public void aVipSeesHisBadgeAndTheEyeSwitchCoversTheScreen() {
        MainActivity main = openMeTab(1);
        // The badge is waited for first, so the join block's GONE state is checked after the
        // member data has been applied.
        MainTestHelper.waitFor(() -> main.findViewById(R.id.user_vip_txt).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.join_vip_layout).getVisibility());

        // The decor view's child count is the baseline. Switching eye protection on must add
        // exactly one view on top (n to n+1), and switching it off must remove it again (back to
        // n).
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int children = decor.getChildCount();
        main.findViewById(R.id.protect_eye_view).findViewById(R.id.switch_view).performClick();
        assertTrue(ProtectEyesSettings.isProtectEyes());
        assertEquals(children + 1, decor.getChildCount());
        main.findViewById(R.id.protect_eye_view).findViewById(R.id.switch_view).performClick();
        assertEquals(children, decor.getChildCount());
    }

    @Test
    public void aNewUserIsSentToCompleteHisProfile() {
        MainActivity main = openMeTab(2);
        // For a user with an incomplete profile, the toast appears first. The route to
        // "/user/updatauser" and the tip on the tab are checked after it.
        MainTestHelper.waitFor(() -> "请完善个人信息".equals(ShadowToast.getTextOfLatestToast()));
        MainTestHelper.assertRouted("/user/updatauser");
        assertTrue(main.findViewById(R.id.tv_user_tip).isShown());
    }
}
