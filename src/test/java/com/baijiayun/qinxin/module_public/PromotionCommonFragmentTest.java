/*
 * Hosts the course tab of PromotionCommonFragment, built through ViewPagerFragment.newInstance,
 * inside a bare AppCompatActivity and checks that it lists the courses on sale. The expected count
 * is computed from the courses table, so it follows whatever the seed holds.
 */
package com.baijiayun.qinxin.module_public;

import android.support.v7.app.AppCompatActivity;

import com.baijiayun.qinxin.module_public.fragment.PromotionCommonFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.rows;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static org.junit.Assert.assertEquals;

/** The promoter centre's tabs, which nothing in the app opens: hosted here on their own. */
@RunWith(RobolectricTestRunner.class)
public class PromotionCommonFragmentTest {

    @Test
    public void theCourseTabListsTheCoursesOnSaleToPromote() {
        // Logs in seed user 1, whose session the fragment's request uses.
        PublicTestHelper.start(1);
        int onSale = 0;
        for (JsonObject course : ServerStandIn.store().table("courses")) {
            // Counts the courses with states 1; with a first page capped at 10, for example 14 on
            // sale gives 10 rows and 3 gives 3.
            onSale += course.get("states").getAsInt() == 1 ? 1 : 0;
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ViewPagerFragment.newInstance(PromotionCommonFragment.TYPE_COURSE, PromotionCommonFragment.class))
                .commitNow();
        int expected = Math.min(10, onSale);
        waitFor(() -> rows(host, R.id.recyclerView) == expected);
        // dis_type "1" is the value the course tab posts to denCenterIndex.
        assertEquals("1", ServerStandIn.lastForm("api/app/denCenterIndex").get("dis_type"));
    }
}
