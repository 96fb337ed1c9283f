package com.baijiayun.qinxin.module_distribution;

import android.os.Bundle;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_distribution.activity.InviteNewUserActivity;
import com.baijiayun.qinxin.module_teacher.TeacherTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;

/** The invite poster (/distribution/inviteUser): the distributor's poster shown, then saved and shared. */
@RunWith(RobolectricTestRunner.class)
public class InviteNewUserActivityTest {

    @Test
    public void thePosterIsShownSavedAndShared() {
        TeacherTestHelper.startAsDistributor();
        Bundle extras = new Bundle();
        extras.putString("type", "invite");
        InviteNewUserActivity invite = BooksTests.open(InviteNewUserActivity.class, "/distribution/inviteUser", extras);
        text(invite, "邀请新用户");
        // The poster path ends in user id 2, the distributor this login sets up, so the wait also
        // shows that the id reached the request.
        StandIn.waitFor(() -> ServerStandIn.lastRequest("static/distribution/invite/2.png") != null);

        BooksTests.click(text(invite, "微信好友"));
        StandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Exactly one cache file whose name starts with share must exist, so the poster is written
        // once for the share.
        assertEquals(1, new File(invite.getExternalCacheDir().getPath()).list((dir, name) -> name.startsWith("share")).length);
    }
}
