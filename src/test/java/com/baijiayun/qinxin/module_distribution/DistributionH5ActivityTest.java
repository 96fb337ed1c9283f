package com.baijiayun.qinxin.module_distribution;

import android.os.Bundle;
import android.webkit.WebView;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_distribution.activity.DistributionH5Activity;
import com.baijiayun.qinxin.module_teacher.TeacherTestHelper;
import com.nj.baijiayun.lib_bjywebview.BJYX5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The distribution centre (/distribution/h5): the page at the address it builds, and the page's writecard:// links. */
@RunWith(RobolectricTestRunner.class)
public class DistributionH5ActivityTest {

    @Test
    public void thePageAndItsLinks() throws Exception {
        TeacherTestHelper.startAsDistributor();
        DistributionH5Activity center = BooksTests.open(DistributionH5Activity.class, "/distribution/h5", new Bundle());
        WebView web = ((BJYX5WebView) center.findViewById(R.id.bjy_x5web_view1)).getWebView();
        ShadowWebView shadow = shadowOf(web);
        String address = shadow.getLastLoadedUrl();
        // The whole string is compared, so the parameter order and the token and user id of the
        // distributor login both count.
        assertEquals(ServerStandIn.baseUrl() + "distributionCenter?token=token-13800000002&user_id=2", address);

        String page;
        try (InputStream in = new URL(address).openStream()) {
            // With \A as the delimiter the scanner returns the whole stream as a single token.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        assertTrue(page.contains("小红"));
        // The match stops at the first double quote, so each link ends where its quoted value
        // closes.
        Matcher link = Pattern.compile("writecard://[^\"]+").matcher(page);
        String[] types = {"invite", "get_sub_distributor"};
        for (String type : types) {
            assertTrue(link.find());
            // A true result means the client handled the link itself instead of letting the web
            // view load it.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link.group()));
            assertEquals(type, BooksTests.next("/distribution/inviteUser").getStringExtra("type"));
        }
        assertTrue(link.find());
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, link.group());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the share sheet
        // Links after the third are fed without checks, and only the last one's effect is
        // asserted.
        while (link.find()) {
            shadow.getWebViewClient().shouldOverrideUrlLoading(web, link.group());
        }
        assertTrue(center.isFinishing());   // the last link goes back
    }
}
