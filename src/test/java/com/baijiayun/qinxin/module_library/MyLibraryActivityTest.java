/*
 * Buys two library items and opens my library. It then taps one item's file count to open its
 * files screen. There it checks the file size and each file's type icon, matched by the resource
 * the drawable came from. Recreating the files screen must leave one child in its container. With
 * nothing bought, the list shows the empty-state text.
 */
package com.baijiayun.qinxin.module_library;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_library.activity.MyLibraryActivity;
import com.baijiayun.qinxin.module_library.activity.MyLibraryFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My library (/library/mylibrary): the items bought, each opening its files (an icon per file type). */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryActivityTest {

    @Test
    public void theBoughtItemsListAndOneOpensItsFiles() {
        BooksTests.start(true);
        BooksTests.buy(4, 3);
        // Item 1 holds the pdf and docx files, so 共2个文件 below opens its files.
        BooksTests.buy(4, 1);
        MyLibraryActivity mine = BooksTests.open(MyLibraryActivity.class, "/library/mylibrary", new Bundle());
        text(mine, "英语四级高频词汇");
        click(text(mine, "共2个文件"));
        MyLibraryFileActivity files = BooksTests.launch(MyLibraryFileActivity.class, BooksTests.next());
        for (String shown : new String[]{"初级会计考点精讲", "1.2M"}) {
            text(files, shown);
        }
        assertEquals(R.drawable.library_pdf, typeIcon(files, "考点精讲上册.pdf"));
        assertEquals(R.drawable.library_word, typeIcon(files, "历年真题.docx"));
        // recreate rebuilds the activity as a configuration change would, and the container must
        // then still hold exactly one child.
        MyLibraryFileActivity turned = Robolectric.buildActivity(MyLibraryFileActivity.class, files.getIntent()).setup().recreate().get();
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.fl_container)).getChildCount());
    }

    private static int typeIcon(MyLibraryFileActivity files, String name) {
        ImageView type = BooksTests.rowOf(text(files, name)).findViewById(R.id.iv_type);
        // getCreatedFromResId returns the drawable's source resource, so icons are compared by
        // resource id rather than by pixels.
        return shadowOf(type.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nothingBoughtShowsTheEmptyState() {
        BooksTests.start(true);
        // With no purchase seeded, the list shows 暂无数据 in place of any items.
        text(BooksTests.open(MyLibraryActivity.class, "/library/mylibrary", new Bundle()), "暂无数据");
    }
}
