/*
 * Logs every JPush broadcast and then acts on its action: it posts an RxMessageBean on the shared
 * RxBus, hands the extras to PushRouteHelper.handleJPushExtras, or does nothing more. Each post
 * goes through postMessageToRxBus, which takes the message text and the raw extra JSON from the
 * bundle, so only the type differs between posts. Any exception thrown inside onReceive is caught
 * and dropped, so a malformed broadcast ends the call with no post.
 */
package www.baijiayun.module_common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import www.baijiayun.module_common.helper.PushRouteHelper;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    // 打印并返回推送 bundle 的全部内容
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter that matches its type: the notification id as an int,
        // the connection flag as a boolean, and the rest as strings, since getString on an int or
        // boolean entry returns null.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is skipped rather than parsed, because new JSONObject
                // throws on an empty string.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    // Each top-level entry gets its own line, for example {"type":207} becomes
                    // "key:cn.jpush.android.EXTRA, value: [type - 207]". If the JSON is invalid,
                    // the constructor throws before anything is appended, and the empty catch lets
                    // the loop go on to the next key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // The returned text is not used by onReceive, which calls this only for the log.
        Log.e("接受的推送", sb.toString());
        return sb.toString();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // When getExtras returns null, this call throws and the outer catch ends onReceive
            // before any action is handled.
            bundleToString(bundle);
            // The RxBus type is the one the screens read: a registration and a received
            // notification ask for the notices again (NOTICE_UPDATE); a custom message carries its
            // type as "type" in its extra JSON (207 course expired, 3401 order cancelled, 1002
            // login changed). An opened notification is routed instead of posted, and the other
            // actions are only logged.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                postMessageToRxBus(context,bundle,RxMessageBean.NOTICE_UPDATE);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // A missing or non-JSON EXTRA throws here before anything is posted, and the outer
                // catch drops the message. A JSON object without "type" posts type 0, because
                // optInt returns 0 when the key is absent.
                postMessageToRxBus(context,bundle,new JSONObject(bundle.getString("cn.jpush.android.EXTRA")).optInt("type"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.e("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                postMessageToRxBus(context,bundle,RxMessageBean.NOTICE_UPDATE);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                PushRouteHelper.handleJPushExtras(bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            }
        } catch (Exception e) {

        }
    }

    /**
     * The message and extra strings are null when the bundle lacks them, and they are passed on as
     * they are.
     */
    private void postMessageToRxBus(Context context,Bundle bundle,int type) {
        String messageContent = bundle.getString("cn.jpush.android.MESSAGE");
        String msgExtra = bundle.getString("cn.jpush.android.EXTRA");
        RxBus.getInstanceBus().post(new RxMessageBean(type,messageContent,msgExtra));
    }
}
