/*
 * Tests adding and editing an address on the edit page opened from the address book, and filling
 * its name and phone from a picked contact. Each test opens the book as the seed's first user. A
 * tap there queues an edit page for result, and the test opens that page from the queued intent.
 * saveAndReturn saves it, waits for it to finish and hands its result back to the book so the book
 * reloads. Stored rows are then read from ServerStandIn's addresses table, and the Contacts
 * provider answers contact queries with one fixed row.
 */
package com.baijiayun.qinxin.module_public;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_order.ui.OrderInfoActivity;
import com.baijiayun.qinxin.module_public.activity.AddressActivity;
import com.baijiayun.qinxin.module_public.activity.AddressEditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Json;
import server.ServerStandIn;

import static com.baijiayun.qinxin.module_public.PublicTestHelper.awaitText;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.click;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.inRow;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.open;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.rows;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.text;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.type;
import static com.baijiayun.qinxin.module_public.PublicTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    /**
     * Kept as a field so that saveAndReturn can deliver the edit page's result to the same book
     * that started it.
     */
    private AddressActivity book;

    private AddressActivity openBook() {
        PublicTestHelper.start(0);
        book = open(ARouter.getInstance().build("/public/address"), AddressActivity.class);
        // Waiting for the seed address's name makes sure the list has loaded before any tap.
        awaitText(book, "小明");
        return book;
    }

    /** Saves with the top bar's right word and hands the result back to the address book. */
    private void saveAndReturn(AddressEditActivity edit, Intent request) {
        click(PublicTestHelper.find(edit.getWindow().getDecorView(), "保存"));
        waitFor(edit::isFinishing);
        // The result goes to the book by hand, paired with the request intent the book started,
        // with RESULT_OK and the intent the edit page set; the book then reloads its list.
        shadowOf(book).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    @Test
    public void aNewAddressTakesTheRegionPickedAndJoinsTheBook() {
        openBook();
        click(PublicTestHelper.find(book.getWindow().getDecorView(), "新增"));
        Intent request = PublicTestHelper.startedForResult(book, AddressEditActivity.class);
        AddressEditActivity edit = open(request, AddressEditActivity.class);
        type(edit, R.id.et_name, "小华");
        type(edit, R.id.et_phone, "13700000007");
        type(edit, R.id.et_detail_address, "长安街8号");
        // Confirming the region dialog as it opens fills the address line with three joined region
        // names, and the saved row keeps district code 110101.
        click(edit, R.id.tv_address);
        PublicTestHelper.clickInDialog("确定");
        assertEquals("北京市北京市东城区", text(edit, R.id.tv_address));

        saveAndReturn(edit, request);
        // The new row is found by its detail text, which the server stores under consignee.
        JsonObject saved = ServerStandIn.store().find("addresses", "consignee", "长安街8号");
        assertEquals("110101", saved.get("region_lv3_id").getAsString());
        assertEquals("小华", saved.get("user_name").getAsString());
        waitFor(() -> rows(book, R.id.recyclerView) == 2);

        // an order sent to it shows it in the order's detail as typed
        int order = ServerStandIn.store().insert("orders", "order_id", Json.obj("user_id", 1, "shop_id", 1,
                "shop_type", 3, "shop_name", "初级会计实务", "pay_states", 2, "address_id", saved.get("id").getAsInt()));
        // The inserted order, with pay_states 2, points at the new address by id; the detail page
        // loads it from the orderId extra and shows the region names and the detail text joined in
        // one line.
        OrderInfoActivity info = open(new Intent(book, OrderInfoActivity.class).putExtra("orderId", order),
                OrderInfoActivity.class);
        awaitText(info, "小华");
        assertEquals("北京市北京市东城区长安街8号", text(info, R.id.tv_address_detail));
    }

    @Test
    public void anEditedAddressIsSavedAndItsRowChanges() {
        openBook();
        // Row 0 is the seed's address with id 1, so the edit page opens already showing its
        // region.
        click(inRow(book, R.id.recyclerView, 0, R.id.tv_edit));
        Intent request = PublicTestHelper.startedForResult(book, AddressEditActivity.class);
        AddressEditActivity edit = open(request, AddressEditActivity.class);
        assertEquals("北京市北京市海淀区", text(edit, R.id.tv_address));
        type(edit, R.id.et_name, "小明明");

        saveAndReturn(edit, request);
        assertEquals("小明明", ServerStandIn.store().find("addresses", "id", 1).get("user_name").getAsString());
        awaitText(book, "小明明");
    }

    @Test
    public void aContactIsPickedOnceReadingContactsIsAllowed() {
        openBook();
        // The permission is granted before the contact row is tapped, so the tap goes straight to
        // an ACTION_PICK intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering the provider under the contacts authority makes the app's query of the
        // picked data uri return the one fixed row.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        click(PublicTestHelper.find(book.getWindow().getDecorView(), "新增"));
        AddressEditActivity edit = open(PublicTestHelper.startedForResult(book, AddressEditActivity.class), AddressEditActivity.class);
        click(edit, R.id.ll_contact);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The picked uri comes back as the pick's result; the phone field then holds the number
        // with its dash and space removed.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/1")));
        assertEquals("张三", text(edit, R.id.et_name));
        assertEquals("13812345678", text(edit, R.id.et_phone));
    }

    /** The phone's contacts: one, whose number is written with a dash and a space. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets the same single row whatever the uri, selection or sort; the two values
         * fill the projection's columns in order, so MatrixCursor.addRow throws unless the caller
         * asks for exactly two columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"张三", "138-1234 5678"});
            return cursor;
        }

        /**
         * Type lookups and writes answer with null or zero changes, because the tests only read
         * contacts.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
