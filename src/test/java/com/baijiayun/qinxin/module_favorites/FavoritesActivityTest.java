package com.baijiayun.qinxin.module_favorites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_favorites.activity.FavoritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.receiver.MyReceiver;

import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My favorites (/favorites/favorites): courses, books and library tabs; un-starring; a book opening its page. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    @Test
    public void theThreeTabsAndUnStarringACourse() {
        BooksTests.start(true);
        int[][] stars = {{3, 1}, {2, 1}};   // type, id: a book, a library item
        for (int[] star : stars) {
            ServerStandIn.store().table("favorites").add(Json.obj("user_id", 1, "type", star[0], "basis_id", star[1], "created_at", 1));
        }
        FavoritesActivity favorites = BooksTests.open(FavoritesActivity.class, "/favorites/favorites", new Bundle());
        BooksTests.rowOf(text(favorites, "会计入门视频课")).performLongClick();
        // The popup's whole content view is clicked, which carries out the unstar.
        BooksTests.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        StandIn.waitFor(() -> !BooksTests.shows(favorites, "会计入门视频课"));
        // The collect request carries type 1 for the course, beside the seeded types 3 for a book
        // and 2 for a library item.
        assertEquals("1", ServerStandIn.lastForm("api/app/collect").get("type"));
        // basis_id 102 is the course's id, so the unstar must also have removed its row on the
        // server.
        assertTrue(ServerStandIn.store().findAll("favorites", "basis_id", 102).isEmpty());

        ViewPager pager = favorites.findViewById(R.id.viewpager);
        // Tab 2 lists library items and tab 1 books, switched without animation so the change is
        // immediate.
        pager.setCurrentItem(2, false);
        text(favorites, "初级会计考点精讲");
        pager.setCurrentItem(1, false);
        new MyReceiver().onReceive(favorites, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1002}"));   // a login change reloads the tabs
        BooksTests.click(text(favorites, "初级会计实务"));
        // The book's id, 1, reaches /books/detail as the int extra extra_id.
        assertEquals(1, BooksTests.next("/books/detail").getIntExtra("extra_id", 0));
    }
}
