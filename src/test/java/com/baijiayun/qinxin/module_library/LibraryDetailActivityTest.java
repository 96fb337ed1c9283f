/*
 * Covers a library item's detail screen. open stubs the order route and opens the detail route
 * with an int library id. download moves to the files tab and waits for a file row to load, then
 * returns that row's download button. The bought case follows one file from the first tap, which
 * fetches it, to the second tap, which opens it without a new request, and then checks the
 * comments request. The other cases check the not-bought toast with the order extras, and the
 * login route for a logged-out user.
 */
package com.baijiayun.qinxin.module_library;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.qinxin.module_library.activity.LibraryDetailActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import server.ServerStandIn;
import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.rowOf;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A library item's detail (/library/detail): buying it, and once bought its files downloaded from
 * the server (over Aria) and opened; its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryDetailActivityTest {

    private static LibraryDetailActivity open(int id) {
        // The order route is stubbed before the screen opens so that the buy button's navigation
        // can be read back with BooksTests.next.
        BooksTests.stubRoute("/order/again");
        Bundle extras = new Bundle();
        extras.putInt("extra_library_id", id);
        return BooksTests.open(LibraryDetailActivity.class, "/library/detail", extras);
    }

    /** The file row's download button. */
    private static View download(LibraryDetailActivity detail, String file) {
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ArrayList<View> found = new ArrayList<>();
        StandIn.waitFor(() -> {
            detail.getWindow().getDecorView().findViewsWithText(found, file, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // The first match is the file name's text view, and rowOf climbs from it to the row
        // holding the download button.
        return rowOf(found.get(0)).findViewById(R.id.iv_download);
    }

    @Test
    public void aBoughtItemsFileIsFetchedFromTheServerAndOpensOnceDownloaded() throws Exception {
        BooksTests.start(true);
        // Aria's download needs network and storage permissions granted on the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage root is created so the download has a folder to write into.
        Environment.getExternalStorageDirectory().mkdirs();
        // Item 1 is bought as shop type 4 before opening, which unlocks its files.
        BooksTests.buy(4, 1);
        LibraryDetailActivity detail = open(1);
        for (String shown : new String[]{"初级会计考点精讲", "王老师", "45人购买 · 861人浏览", "文库详情", "文库评价"}) {
            text(detail, shown);
        }
        // Once bought, the buy button reads 已购买 and is disabled.
        assertFalse(text(detail, "已购买").isEnabled());
        assertTrue(StandIn.webPage(detail).contains("<p>初级会计考点精讲</p>"));

        click(download(detail, "考点精讲上册.pdf"));   // Aria fetches the file from the stand-in
        StandIn.waitFor(() -> ServerStandIn.lastRequest("static/library/1/kaodian1.pdf") != null);
        StandIn.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands under qinxin/library/ plus the item id, with the name shown in the list.
        File file = new File(Environment.getExternalStorageDirectory(), "qinxin/library/1/考点精讲上册.pdf");
        assertTrue(file.length() > 0);
        // The count is taken before the second tap, and an equal count afterwards shows the
        // downloaded file is opened without fetching again.
        int asked = ServerStandIn.received().size();
        click(download(detail, "考点精讲上册.pdf"));
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's type follows the file's .pdf extension.
        assertEquals("application/pdf", view.getType());
        assertEquals(asked, ServerStandIn.received().size());

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Comments are requested with type 4, the library shop type, and the item id sent as
        // course_id.
        StandIn.waitFor(() -> "4".equals(ServerStandIn.lastForm("api/app/getAllCommentByType").get("type")));
        assertEquals("1", ServerStandIn.lastForm("api/app/getAllCommentByType").get("course_id"));
    }

    @Test
    public void beforeBuyingAFileAsksForThePurchaseAndBuyingShowsItBought() {
        BooksTests.start(true);
        LibraryDetailActivity detail = open(1);
        click(download(detail, "历年真题.docx"));
        assertEquals("购买后才能查看", ShadowToast.getTextOfLatestToast());

        click(text(detail, "立即购买"));
        Intent order = BooksTests.next("/order/again");
        assertEquals(1, order.getIntExtra("shop_id", 0));
        assertEquals(4, order.getIntExtra("shop_type", 0));
        // shop_price is an int in the smallest unit: 1990 is the ¥19.9 the library home shows for
        // this item.
        assertEquals(1990, order.getIntExtra("shop_price", 0));
        // The default is true, so a missing extra cannot pass this check by accident.
        assertFalse(order.getBooleanExtra("need_address", true));

        BooksTests.buy(4, 1);   // the order is paid
        // BUY_SUCCESS for type 4 and id 1 on the bus must make the open screen show the item as
        // bought.
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, 4, 1));
        assertFalse(text(detail, "已购买").isEnabled());
    }

    @Test
    public void aLoggedOutUsersDownloadAsksForTheLogin() {
        BooksTests.start(false);
        // The login route is stubbed so the download tap's navigation can be read back.
        BooksTests.stubRoute("/public/LoginActivity");
        LibraryDetailActivity detail = open(2);
        assertTrue(StandIn.webPage(detail).contains("<p>经济法思维导图</p>"));
        click(download(detail, "经济法思维导图.xlsx"));
        BooksTests.next("/public/LoginActivity");
    }
}
