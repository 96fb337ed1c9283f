/*
 * Opens the books home through its "/books/main" route and checks its section titles and prices.
 * It also checks where each kind of tap leads. Each tap's destination is read from the next
 * started intent: a book gives its id, a category gives the list screen with that category, and
 * the search bar gives the search screen. A second case empties one recommendation group to check
 * that the next group still gets its own title and books.
 */
package com.baijiayun.qinxin.module_books;

import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.qinxin.module_books.activity.BooksListMainActivity;
import com.baijiayun.qinxin.module_books.activity.BooksMainActivity;
import com.baijiayun.qinxin.module_books.activity.BooksSearchActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ServerStandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.next;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;

/** The books home (the main screen's books tile): its sections, and where a book, a category and the search bar lead. */
@RunWith(RobolectricTestRunner.class)
public class BooksMainActivityTest {

    @Test
    public void theHomeShowsItsSectionsAndOpensBooksCategoriesAndSearch() {
        BooksTests.start(false);
        BooksMainActivity home = BooksTests.open(BooksMainActivity.class, "/books/main", new Bundle());
        // Each of these texts must show at once on the laid-out home. The text helper waits for
        // each and fails with the texts it did find.
        for (String shown : new String[]{"财会教材", "热门教材", "职场必读", "猜你喜欢", "¥59", "免费"}) {
            text(home, shown);
        }
        click(text(home, "金字塔原理"));      // a book of the second recommendation group
        // Book taps pass the book's id as "extra_id", here 7.
        assertEquals(7, next().getIntExtra("extra_id", 0));
        click(text(home, "日语五十音入门"));  // a book only "as you like" shows
        assertEquals(5, next().getIntExtra("extra_id", 0));

        click(text(home, "语言学习"));
        Intent list = next();
        assertEquals(BooksListMainActivity.class.getName(), list.getComponent().getClassName());
        // The category tap opens the list screen with category 2 in EXTRA_CLASSIFY.
        assertEquals(2, list.getIntExtra(BooksListMainActivity.EXTRA_CLASSIFY, 0));
        click(home.findViewById(R.id.search_layout));
        assertEquals(BooksSearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aGroupWithoutBooksLeavesTheNextGroupItsNameAndBooks() {
        BooksTests.start(false);
        // Replaces book_ids of recommendation group 1 with an empty array. The test relies on find
        // returning the stored row itself, so the change reaches the server's replies.
        ServerStandIn.store().find("book_recommends", "id", 1).add("book_ids", new JsonArray());
        BooksMainActivity home = BooksTests.open(BooksMainActivity.class, "/books/main", new Bundle());
        text(home, "职场必读");
        click(text(home, "金字塔原理"));
        // After the empty group, the title "职场必读" and its book id 7 must still pair up, so the
        // empty group shifts neither.
        assertEquals(7, next().getIntExtra("extra_id", 0));
    }
}
