/*
 * Maps integer order and group-buy status codes to yes/no display choices, string resource ids,
 * localized text and colors. All methods are static lookups with no shared state. Callers pass the
 * raw code from order data. Unknown codes fall through to a default: the refunded text in
 * getStatusName, 0 in getGroupStatusTxt, and false or the content color elsewhere.
 */
package com.baijiayun.qinxin.module_order.helper;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.baijiayun.qinxin.module_order.R;

public class OrderStatusHelper {

    /**
     * Only codes 2 and 3 return true. Any other value returns false, including 8, which
     * getStatusName also shows as unreceived.
     */
    public static boolean isShowConfirmShip(int status) {
        return status == 3 || status == 2;
    }

    /**
     * 是否显示分享按钮
     *
     * @param status
     * @return
     */
    public static boolean isShowGroupShare(int status) {
        return status == 2;
    }

    /**
     * Returns a string resource id rather than text. cancelType is read only when status is 3,
     * where 6 picks the auto-cancel text. Any status outside 1 to 3 returns 0, which is not a
     * valid resource id.
     */
    public static int getGroupStatusTxt(int status, int cancelType) {
        switch (status) {
            case 2:
                return R.string.common_group_status_waiting;
            case 1:
                return R.string.common_group_status_finished;
            case 3:
                if (cancelType == 6) {
                    return R.string.common_group_status_auto_cancel;
                } else {
                    return R.string.common_group_status_cancel;
                }
        }
        return 0;
    }

    public static String getStatusName(Context context, int state) {
        String statusName;
        // Codes 2 and 8 share the unreceived text. Code 6 and every unlisted code, such as 0 or 5,
        // resolve to the refunded text.
        switch (state) {
            case 3:
                statusName = context.getString(R.string.order_canceled);
                break;
            case 2:
            case 8:
                statusName = context.getString(R.string.order_un_receive);
                break;
            case 7:
                statusName = context.getString(R.string.order_complete);
                break;
            case 1:
                statusName = context.getString(R.string.order_unpay);
                break;
            case 6:
                statusName = context.getString(R.string.order_refunded);
                break;
            default:
                statusName = context.getString(R.string.order_refunded);
                break;
        }
        return statusName;
    }

    /**
     * Only code 1, the unpaid code in getStatusName, gets the red accent color; every other code
     * uses the content color.
     */
    public static int getStatusTvColor(Context context, int state) {
        return state == 1
                ? ContextCompat.getColor(context, R.color.main_text_color_red_accent)
                : ContextCompat.getColor(context, R.color.main_text_color_content);
    }

}
