package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.GroupLoader;
import com.baijiayun.qinxin.module_order.ui.AgainOrderActivity;
import com.baijiayun.qinxin.module_order.ui.OrderMainActivity;
import com.baijiayun.qinxin.module_order.ui.PayOrderActivity;

import d.a.a.a.d.c.RouteEntry;

import java.util.Map;

// 分组 order 路由表加载
public class ARouter$$Group$$order implements GroupLoader {
  @Override
  public void loadInto(Map<String, RouteEntry> atlas) {
    atlas.put("/order/orderlist", RouteEntry.build(OrderMainActivity.class, "/order/orderlist", "order"));
    // shop_id (int), shop_type (int), shop_price (int), need_address (boolean), shop_spell_id (int), shop_group_id (int)
    atlas.put("/order/again", RouteEntry.build(AgainOrderActivity.class, "/order/again", "order"));
    // orderNum (String), orderPrice (int), shopType (int), shopId (int), PayType (int)
    atlas.put("/order/payorder", RouteEntry.build(PayOrderActivity.class, "/order/payorder", "order"));
  }
}
