/*
 * Tests the address book page against ServerStandIn's addresses table in three modes: managing
 * addresses, picking one when opened with a select_address extra, and the empty state.
 * startWithTwoAddresses adds a non-default second address for the seed's first user. After each
 * tap the tests compare the list rows with the stored rows.
 */
package com.baijiayun.qinxin.module_public;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_public.activity.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Json;
import server.ServerStandIn;
import www.baijiayun.module_common.address.bean.AddressBean;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.awaitText;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.click;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.inRow;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.open;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.rows;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {

    /** The seed's first user (with one default address) and a second address of his. */
    static void startWithTwoAddresses() {
        PublicTestHelper.start(0);
        // insert assigns the id column; the tests expect this row to get id 2, after the seed's
        // default address with id 1.
        ServerStandIn.store().insert("addresses", "id", Json.obj("user_id", 1, "user_name", "小刚",
                "mobile", "13800000009", "consignee", "人民路2号", "region_lv1", "上海市", "region_lv2", "上海市",
                "region_lv3", "黄浦区", "is_default", 0));
    }

    private static int defaultAddressId() {
        // Reads the id of the stored row marked is_default 1, so it tells which address the server
        // now holds as default.
        return ServerStandIn.store().find("addresses", "is_default", 1).get("id").getAsInt();
    }

    @Test
    public void theBookListsSetsTheDefaultAndDeletes() {
        startWithTwoAddresses();
        AddressActivity book = open(ARouter.getInstance().build("/public/address"), AddressActivity.class);
        awaitText(book, "人民路2号");
        assertEquals(2, rows(book, R.id.recyclerView));

        // Ticking the default box in row 1 makes address 2 the default, and once the list reloads
        // that address, named 小刚, moves up to row 0.
        click(inRow(book, R.id.recyclerView, 1, R.id.cb_default));
        waitFor(() -> "小刚".equals(((TextView) inRow(book, R.id.recyclerView, 0, R.id.tv_name)).getText().toString()));
        assertEquals(2, defaultAddressId());

        // After that reorder, row 1 holds the former default with id 1, so deleting it and
        // confirming the dialog removes that stored row and leaves one row.
        click(inRow(book, R.id.recyclerView, 1, R.id.tv_delete));
        clickInDialog("确定");
        waitFor(() -> rows(book, R.id.recyclerView) == 1);
        assertNull(ServerStandIn.store().find("addresses", "id", 1));
    }

    @Test
    public void inSelectModeATapReturnsTheAddress() {
        startWithTwoAddresses();
        // Any select_address string turns on select mode; tapping a row finishes the page with
        // that address as a parcelable under the address extra.
        AddressActivity book = open(ARouter.getInstance().build("/public/address")
                .withString("select_address", "anyString"), AddressActivity.class);
        awaitText(book, "人民路2号");
        click(PublicTestHelper.row(book, R.id.recyclerView, 1));
        assertTrue(book.isFinishing());
        Intent result = shadowOf(book).getResultIntent();
        assertEquals(2, ((AddressBean) result.getParcelableExtra("address")).getId());
    }

    @Test
    public void withoutAddressesTheEmptyPageShows() {
        // With start(1) the book loads no addresses, so the empty view shows and the list has no
        // rows.
        PublicTestHelper.start(1);
        AddressActivity book = open(ARouter.getInstance().build("/public/address"), AddressActivity.class);
        waitFor(() -> book.findViewById(R.id.rl_empty).isShown());
        assertEquals(0, rows(book, R.id.recyclerView));
    }
}
