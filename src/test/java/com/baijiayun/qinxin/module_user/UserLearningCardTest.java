/*
 * Covers redeeming a learning card from the card list. In the first test, the list screen opens
 * the convert screen, and the convert screen sends the card number and password. Because the card
 * carries goods, it then asks for a delivery address through the address picker and finally
 * returns a result that makes the list reload. The second test checks that a wrong password only
 * shows a toast and leaves the card's row in the server store unbound. openConvert keeps the
 * started intent so a result can later be delivered to the list for that same request.
 */
package com.baijiayun.qinxin.module_user;

import android.app.Activity;
import android.content.Intent;

import com.baijiayun.qinxin.module_public.activity.AddressActivity;
import com.baijiayun.qinxin.module_user.activity.LearningCardActivity;
import com.baijiayun.qinxin.module_user.activity.LearningCardConvertActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServerStandIn;
import www.baijiayun.module_common.address.bean.AddressBean;

import static com.baijiayun.qinxin.module_user.UserTestHelper.awaitText;
import static com.baijiayun.qinxin.module_user.UserTestHelper.click;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickInDialog;
import static com.baijiayun.qinxin.module_user.UserTestHelper.clickTitleRight;
import static com.baijiayun.qinxin.module_user.UserTestHelper.login;
import static com.baijiayun.qinxin.module_user.UserTestHelper.open;
import static com.baijiayun.qinxin.module_user.UserTestHelper.route;
import static com.baijiayun.qinxin.module_user.UserTestHelper.sent;
import static com.baijiayun.qinxin.module_user.UserTestHelper.started;
import static com.baijiayun.qinxin.module_user.UserTestHelper.type;
import static com.baijiayun.qinxin.module_user.UserTestHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserLearningCardTest {

    /**
     * Opens the convert screen from the list's title bar. The started intent goes into request[0],
     * an out parameter, because the caller needs the very same intent later to hand the list its
     * result.
     */
    private static LearningCardConvertActivity openConvert(LearningCardActivity cards, Intent[] request) {
        clickTitleRight(cards, R.id.topbarview);
        request[0] = started();
        return open(request[0], LearningCardConvertActivity.class);
    }

    @Test
    public void aCardWithGoodsIsRedeemedWithADeliveryAddress() {
        login(0);
        LearningCardActivity cards = open(route("/user/learningcard"), LearningCardActivity.class);
        awaitText(cards, "会计入门学习卡");
        awaitText(cards, "卡号：8800000001");

        Intent[] request = new Intent[1];
        // The array holds the convert request so it can be replayed against cards at the end of
        // the test.
        LearningCardConvertActivity convert = openConvert(cards, request);
        type(convert, R.id.code_number_edit, "8800000003");
        type(convert, R.id.pwd_edit, "333333");
        click(convert, R.id.convert_txt);
        // Card 8800000003 carries goods, so instead of redeeming at once the screen asks for an
        // address. The dialog appears asynchronously, so it is awaited before clicking.
        awaitDialogText("设置地址");
        clickInDialog("设置地址");

        Intent pickAddress = started();
        assertEquals(AddressActivity.class.getName(), pickAddress.getComponent().getClassName());
        // The picker must be started with the select_address extra set to exactly this string.
        assertEquals("anyString", pickAddress.getStringExtra("select_address"));
        // The address id 1 parsed here is the value later expected in the exchange request's
        // address_id field.
        AddressBean address = new Gson().fromJson("{\"id\":1,\"user_name\":\"小明\",\"mobile\":\"13800000001\"}",
                AddressBean.class);
        // Delivers the picked address as if the picker had returned RESULT_OK with it under the
        // "address" extra.
        shadowOf(convert).receiveResult(pickAddress, Activity.RESULT_OK, new Intent().putExtra("address", address));
        clickInDialog("确定");
        // The exchange call runs off the main thread, so the test polls until the last form sent
        // to that path carries address_id "1".
        waitFor(() -> "1".equals(sent("api/studycard/exchange", "address_id")));
        awaitDialogText("兑换成功");
        clickInDialog("确定");
        assertTrue(convert.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(convert).getResultCode());

        // Handing the list RESULT_OK for the convert request makes it reload, and the newly bound
        // card then shows up.
        shadowOf(cards).receiveResult(request[0], Activity.RESULT_OK, null);
        awaitText(cards, "教材礼包学习卡");
    }

    @Test
    public void aWrongPasswordIsRefused() {
        login(0);
        LearningCardActivity cards = open(route("/user/learningcard"), LearningCardActivity.class);
        LearningCardConvertActivity convert = openConvert(cards, new Intent[1]);
        type(convert, R.id.code_number_edit, "8800000002");
        type(convert, R.id.pwd_edit, "000000");
        click(convert, R.id.convert_txt);
        waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A user_id of 0 on card 2 means the refused exchange did not bind the card to anyone.
        assertEquals(0, ServerStandIn.store().find("study_cards", "id", 2).get("user_id").getAsInt());
    }

    /**
     * Polls the decor view of whichever dialog is latest on each try, so a dialog shown after the
     * call starts is still found.
     */
    private static void awaitDialogText(String text) {
        waitFor(() -> com.baijiayun.qinxin.module_order.OrderTestHelper.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow()
                .getDecorView(), text) != null);
    }
}
