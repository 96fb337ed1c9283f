/*
 * Opens a book's detail screen through the "/books/detail" route and checks its price, stock, web
 * description, buy and group-buy orders, starring and comments. Each test builds fresh server data
 * through BooksTests.start, logged in or not. The order screen's route is replaced with a plain
 * activity, so tapping buy only leaves an intent to inspect. Server calls are checked through
 * ServerStandIn.lastForm and the server's tables.
 */
package com.baijiayun.qinxin.module_books;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.baijiayun.qinxin.module_books.activity.BooksDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Json;
import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's detail (/books/detail): its price and stock, buying it or in its group buy, starring it, its comments. */
@RunWith(RobolectricTestRunner.class)
public class BooksDetailActivityTest {

    private static BooksDetailActivity open(int id) {
        // "/order/again" belongs to another module, so it is routed to a plain Activity. Its
        // intent can then be read without running that screen.
        BooksTests.stubRoute("/order/again");
        Bundle extras = new Bundle();
        extras.putInt("extra_id", id);
        return BooksTests.open(BooksDetailActivity.class, "/books/detail", extras);
    }

    @Test
    public void buyingStarringAndReadingTheComments() {
        BooksTests.start(true);
        // A released comment on course 1 with type 3, the books type, so the comments page of book
        // 1 lists it.
        ServerStandIn.store().insert("comments", "id", Json.obj("course_id", 1, "type", 3, "user_id", 2,
                "content", "印刷清晰，讲解到位", "grade", 5, "created_at", 1704070800, "is_release", 1));
        BooksDetailActivity detail = open(1);
        for (String shown : new String[]{"初级会计实务", "¥59", "会员价 ¥49", "100", "图书详情", "评价"}) {
            text(detail, shown);
        }
        // The description renders in a web view, so its HTML is read through StandIn.webPage and
        // not from text views.
        assertTrue(StandIn.webPage(detail).contains("<p>初级会计实务</p>"));
        click(text(detail, "立即购买"));
        Intent order = BooksTests.next("/order/again");
        assertEquals(1, order.getIntExtra("shop_id", 0));
        assertEquals(3, order.getIntExtra("shop_type", 0));
        // The price goes out in cents: ¥59 × 100 = 5900.
        assertEquals(5900, order.getIntExtra("shop_price", 0));
        assertTrue(order.getBooleanExtra("need_address", false));

        ImageView star = detail.findViewById(R.id.iv_star);
        click(star);
        // Starring updates the icon asynchronously, once the collect call returns, so the test
        // polls the drawable's source resource.
        StandIn.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.common_star_after);
        assertEquals("3", ServerStandIn.lastForm("api/app/collect").get("type"));
        // The server must hold exactly one favorite for book 1, so the tap must not record it
        // twice.
        assertEquals(1, ServerStandIn.store().findAll("favorites", "basis_id", 1).size());

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The comments page is the second page of the pager, and the switch skips animation so the
        // page is at once the one shown.
        text(detail, "印刷清晰，讲解到位");
        assertEquals("3", ServerStandIn.lastForm("api/app/getAllCommentByType").get("type"));
    }

    @Test
    public void aGroupBuyOrdersAtItsOfferAndAnEmptyStockShowsDisabled() {
        BooksTests.start(true);
        BooksDetailActivity detail = open(2);
        // The group price and the action label are one TextView separated by a newline, so the
        // text must match both lines.
        text(detail, "¥29\n发起拼团");
        assertTrue(StandIn.webPage(detail).contains("<p>经济法基础</p>"));
        // Book 2's stock is empty, so its stock view is disabled.
        assertFalse(detail.findViewById(R.id.store_count_txt).isEnabled());
        click(detail.findViewById(R.id.tv_start_group_buy));
        Intent order = BooksTests.next("/order/again");
        assertEquals(11, order.getIntExtra("shop_spell_id", 0));
        // A group id of 0 means starting a new group. The default of -1 tells an absent extra
        // apart from 0.
        assertEquals(0, order.getIntExtra("shop_group_id", -1));
        assertEquals(3, order.getIntExtra("shop_type", 0));
    }
}
