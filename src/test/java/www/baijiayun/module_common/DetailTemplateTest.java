/*
 * Drives the shop detail template through the Shop subclass below, which fixes item 101, type 1, a
 * single price of 19900 and group buy 5 at 12900. The tests call the template's price, sales and
 * bottom-bar methods directly, since no detail data is loaded. Each buy click is read back from
 * the intent of the next started activity. open() stubs "/order/again" so that this route starts a
 * plain activity. Group-buy and coupon data are parsed from JSON with Gson, and group end times
 * are offsets from NOW so their countdowns are still running. The @After logout keeps one test's
 * login out of the next.
 */
package www.baijiayun.module_common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.mvp.BaseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ServerStandIn;
import testsupport.StandIn;
import www.baijiayun.module_common.groupbuy.bean.GroupBuyBean;
import www.baijiayun.module_common.groupbuy.widget.GroupItemView;
import www.baijiayun.module_common.template.shopdetail.DetailActivity;
import www.baijiayun.module_common.template.shopdetail.PriceLayout;
import www.baijiayun.module_common.template.shopdetail.ShopDetailPresenter;
import www.baijiayun.module_common.template.shopdetail.ShopDetailView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static www.baijiayun.module_common.CommonTests.click;
import static www.baijiayun.module_common.CommonTests.inDialog;
import static www.baijiayun.module_common.CommonTests.next;
import static www.baijiayun.module_common.CommonTests.shows;

/**
 * The detail template with its coupon dialog and group-buy widgets, through the smallest detail
 * screen: it buys item 101 alone at 199 yuan, or in the group buy 5 at 129 yuan.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTemplateTest {

    /**
     * Seconds since the epoch, read once when the class loads. Each group ends 3600 seconds after
     * it, and the whole group buy ends 90000 seconds after it.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    /**
     * The route is stubbed before the activity is set up, so any click that asks for it later
     * starts a plain activity.
     */
    private static Shop open() {
        CommonTests.stubRoute("/order/again");
        return Robolectric.buildActivity(Shop.class).setup().get();
    }

    private static GroupBuyBean groupBuy() {
        // Each group has one place left and ends an hour after NOW. The three groups in groupList
        // differ only in id (11, 12, 13) and nickname.
        String group = "{'group_id':%d,'user_nickname':'%s','residue_num':1,'end_time':" + (NOW + 3600) + "}";
        return new Gson().fromJson("{'spell_id':5,'spell_price':12900,'total_user_num':3,'end_time':" + (NOW + 90000)
                + ",'groupList':[" + String.format(group, 11, "小明") + "," + String.format(group, 12, "小刚") + ","
                + String.format(group, 13, "小红") + "]}", GroupBuyBean.class);
    }

    @After
    public void logout() {
        CommonTests.logout();
    }

    @Test
    public void pricesBuyButtonsAndTheOrderConfirmationsTheyAskFor() {
        CommonTests.start(false);
        Shop shop = open();
        // All zeros and no group buy: only the free label is expected.
        shop.price.showPrice(0, 0, 0, null, 0);
        assertTrue(shows(shop, "免费"));
        // Prices are in hundredths of a yuan. 19900 shows as ¥199 and 29900 as ¥299; the member
        // price 9900 shows as ¥99, and the group's spell_price 12900 as ¥129.
        shop.price.showPrice(19900, 9900, 1, groupBuy(), 29900);
        for (String price : new String[]{"¥199", "¥299", "会员价 ¥99", "拼团价 ¥129"}) {
            assertTrue(price, shows(shop, price));
        }

        // The bottom button runs the listener set in initTopLayout, confirmOrder(101, false, 1,
        // 19900). Its extras come back as shop_id 101, shop_type 1, shop_price 19900 and
        // need_address false.
        shop.showNormalBuyLayout();
        click(shop.getBottomBuyTextView());
        Intent order = next();
        assertEquals(101, order.getIntExtra("shop_id", 0));
        assertEquals(1, order.getIntExtra("shop_type", 0));
        assertEquals(19900, order.getIntExtra("shop_price", 0));
        assertFalse(order.getBooleanExtra("need_address", true));

        // The group layout hides the single buy button and shows two buttons, each with its price
        // above its label. The single-buy button still orders at 19900.
        shop.showGroupBottomLayout(19900, 12900);
        assertFalse(shop.getBottomBuyTextView().isShown());
        assertTrue(shows(shop, "¥129\n发起拼团"));
        click(CommonTests.find(shop.getWindow().getDecorView(), "¥199\n单独购买"));
        assertEquals(19900, next().getIntExtra("shop_price", 0));
        // Starting a group while logged out opens LoginActivity instead of an order. After login
        // the same click goes through onJoinGroup with group id 0, since no existing group is
        // joined.
        click(shop.findViewById(R.id.tv_start_group_buy));
        assertTrue(next().getComponent().getClassName().endsWith(".LoginActivity"));
        CommonTests.login();
        click(shop.findViewById(R.id.tv_start_group_buy));
        order = next();
        assertEquals(12900, order.getIntExtra("shop_price", 0));
        assertEquals(5, order.getIntExtra("shop_spell_id", 0));
        assertEquals(0, order.getIntExtra("shop_group_id", -1));
    }

    @Test
    public void theGroupPanelShowsTheOpenGroupsAndJoinsOne() {
        CommonTests.start(true);
        Shop shop = open();
        // No coupons, member price 9900, group buy present and not yet bought. The panel shows the
        // member line, the count taken from total_user_num and the first groups by nickname.
        shop.showSalesLayout(null, 19900, 9900, false, 1, groupBuy(), false);
        assertTrue(shows(shop, "开通会员，享会员价 ¥99"));
        assertTrue(shows(shop, "3人正在拼团，活动结束还剩"));
        assertTrue(shows(shop, "小刚"));
        assertFalse(shows(shop, "小红"));   // the panel shows two groups, the dialog all
        // The first item view joins group 11, the first entry of groupList.
        click(shop.findViewById(R.id.group_item_view1).findViewById(R.id.tv_group_buy));
        assertEquals(11, next().getIntExtra("shop_group_id", 0));

        // ll_desc opens a dialog that lists every group. The test walks up from the nickname's
        // text view to its GroupItemView row to reach that row's join button.
        click(shop.findViewById(R.id.ll_desc));
        View row = inDialog("小红");
        while (!(row instanceof GroupItemView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.tv_group_buy));
        // Joining from the dialog closes the dialog, and the order carries the chosen group's id,
        // 13.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(13, next().getIntExtra("shop_group_id", 0));

        // With the last argument true, the whole sales section is hidden even though a group buy
        // is present.
        shop.showSalesLayout(null, 19900, 9900, false, 1, groupBuy(), true);   // bought, not again
        assertFalse(shop.findViewById(R.id.ll_sales).isShown());
    }

    @Test
    public void theCouponDialogCollectsACouponOnce() {
        CommonTests.start(true);
        Shop shop = open();
        // Coupon 2 has is_can_get 1 and coupon 1 has is_can_get 0. The badge asserted below counts
        // only coupon 2.
        String coupon = "{'id':'%d','name':'%s','is_can_get':%d,'account':'10','classfiy_name':'全部课程',"
                + "'valid_type':'1','valid_day':'30'}";
        List<CouponBean> coupons = new Gson().fromJson("[" + String.format(coupon, 2, "全场通用10元券", 1) + ","
                + String.format(coupon, 1, "会计课程立减20元", 0) + "]", new TypeToken<List<CouponBean>>() {
        }.getType());
        shop.showSalesLayout(coupons, 19900, 9900, true, 1, null, false);
        assertTrue(shows(shop, "1张可领"));
        click(shop.findViewById(R.id.coupon_layout));
        // Rows keep the list's order: row 0 is coupon 2 and row 1 is coupon 1.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.coupon_select_dialog_listView);
        // Captured before any click: the collect label on row 0, the only coupon that can still be
        // collected.
        TextView toCollect = inDialog("立即领取");
        list.performItemClick(list.getChildAt(1), 1, 1);   // collected already: nothing is asked
        // lastRequest gives null when the path was never asked.
        assertNull(ServerStandIn.lastRequest("api/app/getUserCoupon/1"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The collect request answers off the main thread. Its result relabels row 0, and the
        // server's store records one draw for coupon 2.
        StandIn.waitFor(() -> "已领取".equals(toCollect.getText().toString()));
        assertEquals(1, ServerStandIn.store().find("coupons", "id", 2).get("draw_num").getAsInt());
        // Clicking the now collected row again must send nothing, so exactly one request to coupon
        // 2's path is received.
        list.performItemClick(list.getChildAt(0), 0, 0);
        CommonTests.idle();
        assertEquals(1, ServerStandIn.received().stream().filter(r -> r.path().equals("api/app/getUserCoupon/2")).count());
    }

    /** The smallest detail screen: a price above the template's sales section and bottom bar. */
    public static class Shop extends DetailActivity<Shop.Presenter> {
        /**
         * Created in initTopLayout; the tests call showPrice on it directly.
         */
        PriceLayout price;

        @Override
        protected int getTitleRes() {
            return R.string.common_price_free;
        }

        @Override
        protected int getTopLayoutRes() {
            return R.layout.common_layout_tip_view;
        }

        /**
         * Puts the PriceLayout into the template's top container. It also wires the bottom buy
         * text to a single order of item 101, type 1, at 19900.
         */
        @Override
        protected void initTopLayout() {
            price = new PriceLayout(this);
            ((ViewGroup) findViewById(R.id.detail_top_container)).addView(price);
            getBottomBuyTextView().setOnClickListener(v -> confirmOrder(101, false, 1, 19900));
        }

        /**
         * Nothing is loaded, so the content state is shown at once.
         */
        @Override
        protected void processLogic(Bundle savedInstanceState) {
            multipleStatusView.showContent();
        }

        @Override
        public boolean canRepeatBuy() {
            return false;
        }

        /**
         * Orders group buy 5 at 12900 for the chosen group id. The id is 0 when a new group is
         * started.
         */
        @Override
        protected void onJoinGroup(int groupId) {
            confirmOrder(101, 1, false, 12900, 5, groupId);
        }

        @Override
        public void finishView() {
            finish();
        }

        @Override
        protected Presenter onCreatePresenter() {
            return new Presenter(this);
        }

        /**
         * Fixes type 1 and shop id 101 for the template. The view is set in the constructor and no
         * model is built.
         */
        static class Presenter extends ShopDetailPresenter<ShopDetailView, BaseModel> {
            Presenter(ShopDetailView view) {
                mView = view;
            }

            @Override
            public int getShopType(int type) {
                return 1;
            }

            @Override
            protected int getStarType() {
                return 1;
            }

            @Override
            protected int getShopId() {
                return 101;
            }
        }
    }
}
