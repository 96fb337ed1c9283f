/*
 * Handles push-notification taps in two steps. handleJPushExtras parses the JSON extras, saves
 * type and type_id in static fields, and sends every extra as a string Bundle to the
 * /main/mainlayout route. routeFromPush later reads those string keys back and, by "path" and
 * "type", opens a detail page, the login page or the re-order route. navigateByType maps numeric
 * types to course, book or library routes.
 */
package www.baijiayun.module_common.helper;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import www.baijiayun.module_common.bean.JPushReceiverBean;

public class PushRouteHelper {


    /**
     * Overwrites whatever the previous push stored.
     */
    public static void savePushInfo(String type, String typeId) {
        pushType = type;
        pushTypeId = typeId;
    }

    private static String pushType;
    private static String pushTypeId;


    /**
     * The extras are JSON under the "cn.jpush.android.EXTRA" key. type_id is kept as its string
     * form. Each extra goes on as a string to MainActivity's EXTRA_URI ("extra_uri"), which routes
     * them with routeFromPush.
     */
    public static void handleJPushExtras(Bundle bundle) {
        String data = bundle.getString("cn.jpush.android.EXTRA");
        // The same string is parsed twice: once into the bean for type and type_id, and once as a
        // JsonObject to copy every key.
        JPushReceiverBean bean = new Gson().fromJson(data, JPushReceiverBean.class);
        savePushInfo(String.valueOf(bean.getType()), String.valueOf(bean.getType_id()));
        Bundle route = new Bundle();
        JsonObject extras = new Gson().fromJson(data, JsonObject.class);
        for (String key : extras.keySet()) {
            // getAsString works on primitive values; a nested object value or JSON null throws, so
            // only flat extras get through.
            route.putString(key, extras.get(key).getAsString());
        }
        ARouter.getInstance().build("/main/mainlayout").withParcelable("extra_uri", route).navigation();
    }


    /**
     * Expects every value as a string, as handleJPushExtras stores them. Only a missing path
     * returns quietly. Once path is present, type must parse as an int even when the path is
     * unknown, or NumberFormatException is thrown.
     */
    public static void routeFromPush(Bundle bundle) {
        String path = bundle.getString("path");
        if (path == null) return;
        int type = Integer.parseInt(bundle.getString("type"));
        String typeId = bundle.getString("type_id");
        switch (path) {
            case "info":
                navigateByType(type, typeId);
                break;
            case "spell":
                // No logged-in user: opens the login page with isAgainLogin set and returns before
                // spell_id and group_id are read.
                if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
                    Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
                    postcard.withBoolean("isAgainLogin", true);
                    postcard.navigation();
                    return;
                }
                int spellId = Integer.parseInt(bundle.getString("spell_id"));
                int groupId = Integer.parseInt(bundle.getString("group_id"));

                // typeId, spell_id and group_id must all be numeric strings by this point;
                // shop_price is always 1.
                Bundle extras = new Bundle();
                extras.putInt("shop_type", type);
                extras.putInt("shop_id", Integer.parseInt(typeId));
                extras.putInt("shop_price", 1);
                extras.putInt("shop_spell_id", spellId);
                extras.putInt("shop_group_id", groupId);
                d.a.a.a.d.a_2 postcard = d.a.a.a.e.a_2.b().a("/order/again");
                postcard.a(extras);
                postcard.s();
                break;
            default:
                break;
        }
    }


    /**
     * Types 1, 4 and 7 share the course page and pass typeId as a string. Types 3 and 2 parse it
     * to an int, so type 3 with "12" opens /books/detail with extra_id 12. Any other type does
     * nothing.
     */
    private static void navigateByType(int type, String typeId) {
        switch (type) {
            case 1:
            case 4:
            case 7:
                Postcard postcard = ARouter.getInstance().build("/course/info");
                postcard.withString("course_id", typeId);
                postcard.navigation();
                break;
            case 3:
                postcard = ARouter.getInstance().build("/books/detail");
                postcard.withInt("extra_id", Integer.parseInt(typeId));
                postcard.navigation();
                break;
            case 2:
                postcard = ARouter.getInstance().build("/library/detail");
                postcard.withInt("extra_library_id", Integer.parseInt(typeId));
                postcard.navigation();
                break;
            default:
                break;

        }
    }

}
