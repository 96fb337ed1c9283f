/*
 * Launches the native centre directly with grade 2 in its intent. It checks that the
 * sub-distributor entry is hidden at that grade. 提现 must start an intent that builds the withdraw
 * screen. 邀请新用户 must open the invite route with type invite.
 */
package com.baijiayun.qinxin.module_distribution;

import android.content.Intent;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_distribution.activity.DistributionMainActivity;
import com.baijiayun.qinxin.module_distribution.activity.WithDrawActivity;
import com.baijiayun.qinxin.module_teacher.TeacherTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The native distribution centre, which nothing opens: its buttons lead to withdrawing and to the invite poster. */
@RunWith(RobolectricTestRunner.class)
public class DistributionMainActivityTest {

    @Test
    public void aSecondGradeDistributorWithdrawsAndInvites() {
        TeacherTestHelper.startAsDistributor();
        // The extra key is spelled gradle as it stands, and value 2 is the grade under which
        // 获取下级分销商 must not show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributionMainActivity.class).putExtra("gradle", 2);
        DistributionMainActivity main = BooksTests.launch(DistributionMainActivity.class, intent);
        assertFalse(BooksTests.shows(main, "获取下级分销商"));
        click(text(main, "提现"));
        // Building WithDrawActivity from the next started intent fails the test if the withdraw
        // screen cannot start from it.
        BooksTests.launch(WithDrawActivity.class, BooksTests.next());
        click(text(main, "邀请新用户"));
        assertEquals("invite", BooksTests.next("/distribution/inviteUser").getStringExtra("type"));
    }
}
