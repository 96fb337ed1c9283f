/*
 * Opens the library home logged out. It checks the first category tab's items, prices and free
 * label, and that an item from the second category is absent. It then switches to the second tab,
 * taps that item, and checks both the list request for classify_id 2 and the detail intent it
 * starts.
 */
package com.baijiayun.qinxin.module_library;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_library.activity.LibraryDetailActivity;
import com.baijiayun.qinxin.module_library.activity.LibraryMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The library home (the main screen's library tile): a tab a category, its items, an item opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class LibraryMainActivityTest {

    @Test
    public void eachCategoryTabListsItsItemsAndAnItemOpensItsDetail() {
        BooksTests.start(false);
        LibraryMainActivity home = BooksTests.open(LibraryMainActivity.class, "/library/main", new Bundle());
        for (String shown : new String[]{"会计资料", "语言资料", "初级会计考点精讲", "¥19.9", "¥29.9", "经济法思维导图", "免费"}) {
            text(home, shown);
        }
        // 日语N2真题集 belongs to the second category, so it must not show before that tab is selected.
        assertFalse(BooksTests.shows(home, "日语N2真题集"));
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        click(text(home, "日语N2真题集"));
        // Any received api/app/library request with classify_id 2 shows that the second tab loaded
        // its own category.
        assertTrue(ServerStandIn.received().stream().anyMatch(asked -> asked.path().equals("api/app/library")
                && "2".equals(asked.form().get("classify_id"))));
        Intent detail = BooksTests.next();
        assertEquals(LibraryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with the item's id, 4, under LibraryDetailActivity's own extra
        // key.
        assertEquals(4, detail.getIntExtra(LibraryDetailActivity.EXTRA_LIBRARY_ID, 0));
    }
}
