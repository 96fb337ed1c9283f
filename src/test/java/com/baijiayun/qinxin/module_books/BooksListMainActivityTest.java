/*
 * Checks the books-by-category screen opened with a category id. It must select that category's
 * tab, show only that category's books, open a book's detail, and load the next page when the list
 * is pulled up. Pages are requested from the "api/app/book" call, and the page number sent is read
 * back through ServerStandIn.lastForm.
 */
package com.baijiayun.qinxin.module_books;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;
import com.baijiayun.qinxin.module_books.activity.BooksListMainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.next;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Books by category: a tab a category, opened on the category tapped on the home, paged ten at a time. */
@RunWith(RobolectricTestRunner.class)
public class BooksListMainActivityTest {

    /**
     * The category is passed as EXTRA_CLASSIFY in a direct intent, not through a route.
     */
    private static BooksListMainActivity open(int classifyId) {
        return BooksTests.launch(BooksListMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BooksListMainActivity.class).putExtra(BooksListMainActivity.EXTRA_CLASSIFY, classifyId));
    }

    @Test
    public void theTappedCategoryShowsItsBooksAndABookOpensItsDetail() {
        BooksTests.start(false);
        BooksListMainActivity list = open(2);
        click(text(list, "英语语法新思维"));
        // Category 2 is the pager's second tab, index 1.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        // A book of another category must not show on the selected tab.
        assertFalse(BooksTests.shows(list, "初级会计实务"));
        Intent detail = next();
        assertEquals(BooksDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra(BooksDetailActivity.EXTRA_ID, 0));
    }

    @Test
    public void pullingUpTheListLoadsTheNextTen() {
        BooksTests.start(false);
        for (int i = 0; i < 9; i++) {
            // Each copy is a deep copy of book 6 with a new name, so category 3 gets nine more
            // books and the stored book 6 stays unchanged.
            JsonObject book = ServerStandIn.store().find("books", "id", 6).deepCopy();
            book.addProperty("name", "职场新书" + i);
            ServerStandIn.store().insert("books", "id", book);
        }
        BooksListMainActivity list = open(3);
        View refresh = text(list, "职场新书7");
        // Climbs from a shown row to the SmartRefreshLayout that handles the pull-up.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        // "职场新书8" must fall beyond the first page of ten.
        assertFalse(BooksTests.shows(list, "职场新书8"));
        BooksTests.pullUp(refresh);
        text(list, "职场新书8");
        assertEquals("2", ServerStandIn.lastForm("api/app/book").get("page"));
        // A book from the first page still shows, so the second page was added to the list rather
        // than replacing it.
        assertTrue(BooksTests.shows(list, "高效能人士的七个习惯"));   // appended, not replaced
    }
}
