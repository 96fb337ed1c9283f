/*
 * Types a word into book search and submits it, then checks which books the result lists and what
 * a tapped result opens. It also checks that the word is saved. The word goes to the server as the
 * "name" form field of "api/app/book". It is kept in the "book_search" shared preferences under a
 * key of the same name.
 */
package com.baijiayun.qinxin.module_books;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;
import com.baijiayun.qinxin.module_books.activity.BooksSearchActivity;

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

/** Book search: a word finds the books by name or author, is kept in the history, and a result opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class BooksSearchActivityTest {

    @Test
    public void aWordFindsBooksAndIsKept() {
        BooksTests.start(false);
        // The search screen is launched with a direct intent, without a route.
        BooksSearchActivity search = BooksTests.launch(BooksSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BooksSearchActivity.class));
        ((EditText) search.findViewById(R.id.search_edit)).setText("英语");
        // The search runs on tapping search_txt, with the text already set in the edit field.
        click(search.findViewById(R.id.search_txt));
        click(text(search, "英语语法新思维"));
        assertEquals("英语", ServerStandIn.lastForm("api/app/book").get("name"));
        // A book whose name and author lack the word must not be listed.
        assertFalse(BooksTests.shows(search, "日语五十音入门"));
        assertEquals(4, next().getIntExtra(BooksDetailActivity.EXTRA_ID, 0));
        // The history read back is exactly the one word searched.
        assertEquals("英语", RuntimeEnvironment.getApplication().getSharedPreferences("book_search", Context.MODE_PRIVATE)
                .getString("book_search", null));
    }
}
