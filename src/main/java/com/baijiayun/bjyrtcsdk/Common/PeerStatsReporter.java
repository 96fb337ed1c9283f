/*
 * Uploads WebRTC statistics as JSON text over a websocket to the first configured log server.
 * report() turns a list of StatsReport objects into one message tagged with room, user, device and
 * time, and appends it to a blocking queue. A LogSendThread started by start() connects the socket
 * and drains that queue. It sends only while the connected flag set by the listener callbacks is
 * true. Lost or failed connections schedule a ReconnectTask on the main looper while the thread
 * runs. stop() clears the queue, shuts the thread down and unblocks it with a poison string; it
 * needs a prior start().
 */
package com.baijiayun.bjyrtcsdk.Common;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Websocket.ThreadType;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocket;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketException;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketFactory;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketFrame;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketListener;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.StatsReport;

public class PeerStatsReporter implements WebSocketListener {
    /**
     * Supplies the server list, token, room id, user id, user name and engine version read by
     * socket creation and report().
     */
    private PeerStatsReportParams mParams;
    /**
     * Null until connect() creates it. disconnect() sets it back to null, so the next connect()
     * builds a fresh socket.
     */
    private WebSocket mSocket;
    private static final String TAG = "BJYPeerStatsReporter";
    /**
     * Delay in milliseconds before a posted ReconnectTask runs.
     */
    private final int WS_RECONNECT_WAIT_TIME = 6000;

    /**
     * Non-null only between start() and stop(); report() drops everything while it is null.
     */
    private LogSendThread mThread;
    /**
     * Built once in the constructor and embedded in every message.
     */
    private JSONObject mDeviceInfoJson = new JSONObject();
    /**
     * Set by onConnected and cleared by onDisconnected. report() and the send loop both check it,
     * so messages produced or dequeued while disconnected are discarded, not retried.
     */
    boolean mConnected = false;   //网络连接标志

    /**
     * Unbounded queue of serialized messages: report() appends at the tail and stop() pushes the
     * poison at the head.
     */
    private BlockingDeque<String> mLogQueue = new LinkedBlockingDeque<>();
    /**
     * Sentinel the send loop compares ignoring case; any queued string equal to it ends the loop.
     */
    private final String QUEUE_POISON = "QUEUE_POISON";

    /**
     * Nothing connects here; the socket is created on the send thread after start().
     */
    public PeerStatsReporter(PeerStatsReportParams params) {
        mParams = params;
        createDeviceInfo();
    }

    /**
     * A constant with no matching case leaves the empty string as the "type" value.
     */
    private String LogTypeToString(Enums.LogReportType type) {
        String typeStr = "";
        switch (type) {
            case LOG_TYPE_EVENTS:
                typeStr = "events";
                break;

            case LOG_TYPE_DYNAMIC:
                typeStr = "dynamic";
                break;
        }
        return typeStr;
    }

    /**
     * Returns null for a null report or when any put fails, so one bad value discards the whole
     * report.
     */
    private JSONObject StatsReportToJson(StatsReport report) {
        if (report == null) {
            return null;
        }
        // 'Z' is literal text; the time is formatted in UTC.
        SimpleDateFormat timeFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The report timestamp is cast to long and read as milliseconds since the epoch, e.g. 0
        // formats as 1970-01-01T00:00:00.000Z.
        timeFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject statsJsonObj = new JSONObject();
        try {
            statsJsonObj.put("type", report.type);
            statsJsonObj.put("id", report.id);
            statsJsonObj.put("timestamp",
                    timeFormater.format(new Date((long) report.timestamp)));

            // Each value is typed in a fixed order: digits only become Long ("123" → 123), then
            // anything float-parseable becomes Double ("-5" → -5.0, "1e3" → 1000.0), then
            // "true"/"false" become 1/0, else the raw string is kept. Checking digits first keeps
            // integers integral.
            for (StatsReport.Value value : report.values) {
                Object member_value = null;
                if (value.value.matches("\\d+")) {
                    member_value = Long.valueOf(value.value);
                } else if (isDouble(value.value)) {
                    member_value = Double.valueOf(value.value);
                } else if (isBool(value.value)) {
                    if (value.value.equals("true"))
                        member_value = 1;
                    else
                        member_value = 0;
                } else
                    member_value = value.value;
                statsJsonObj.put(value.name, member_value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            statsJsonObj = null;
        }

        return statsJsonObj;
    }

    /**
     * Creates the socket on first use, then starts an asynchronous handshake whose outcome arrives
     * through onConnected or onConnectError. Exceptions are printed and swallowed. It is called
     * from the send thread's run() and from ReconnectTask.
     */
    final void connect() {
        try {
            if (mSocket == null) {
                createWebsocketInternal();
            }

            if (mSocket != null) {
                mSocket.connectAsynchronously();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createDeviceInfo() {
        try {
            mDeviceInfoJson.put("hardware", Build.HARDWARE);
            mDeviceInfoJson.put("manufacturer", Build.MANUFACTURER);
            mDeviceInfoJson.put("brand", Build.BRAND);
            mDeviceInfoJson.put("cpu", Build.CPU_ABI);
            mDeviceInfoJson.put("model", Build.MODEL);
            mDeviceInfoJson.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The URL is the first server entry followed by "/ws/?tokenId=" and the token. With an empty
     * list mSocket stays null, so connect() does nothing, no callback ever fires, and report()
     * keeps dropping input. Registering this object as listener lets the callbacks drive
     * mConnected and reconnects.
     */
    private void createWebsocketInternal() {
        try {
            // Default trust managers, so the server certificate is verified.
            SSLContext sslCtx = SSLContext.getInstance("TLS");
            sslCtx.init(null, null, null);
            if (mParams.mLogServerList.isEmpty()) {
                LogUtil.e(TAG, "Log server url not set, cannot create websocket!");
                return;
            }
            String url = mParams.mLogServerList.get(0) + "/ws/?tokenId=" + mParams.mToken;
            // The 5000 ms connection timeout bounds each handshake attempt before onConnectError
            // is raised.
            mSocket = new WebSocketFactory().setSSLContext(sslCtx)
                    .setConnectionTimeout(5000).createSocket(url).addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are cleared first, so this close does not reach onDisconnected and schedules no
     * reconnect. A socket that is still connecting is closed as well. Nulling it makes the next
     * connect() build a new socket.
     */
    final void disconnect() {
        if (mSocket != null) {
            mSocket.clearListeners();
            mSocket.disconnect();
            mSocket = null;
        }
    }

    /**
     * True from the moment the send thread enters its loop until shutdown(). ReconnectTask and the
     * error callbacks use it to decide whether to retry.
     */
    final boolean isReporting() {
        return mThread != null && mThread.isRunning();
    }

    /**
     * Exact lowercase match only, so "True" stays a string.
     */
    private boolean isBool(String value) {
        return value.equals("true") || value.equals("false");
    }

    /**
     * Anything Float.parseFloat accepts counts, including exponents such as "2.5e-3".
     */
    private boolean isDouble(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Each call posts a separate task. Repeated failures therefore retry about every 6 seconds,
     * and the task rechecks the state when it runs.
     */
    private void reconnect() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ReconnectTask(this), WS_RECONNECT_WAIT_TIME);
    }

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause)
            throws Exception {
    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame)
            throws Exception {
    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary)
            throws Exception {
    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        // Retries only while reporting; after stop() failed attempts end here.
        LogUtil.e(TAG, "Log server connect error, reason:" + exception.getMessage());
        if (isReporting()) {
            reconnect();
        }
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers)
            throws Exception {      // connect success
        // From now on the send loop forwards dequeued messages; earlier ones were already dropped.
        mConnected = true;
    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame)
            throws Exception {
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                               WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        // Cleared before any reconnect, so the send loop stops writing to the closed socket.
        mConnected = false;

        if (mThread != null && mThread.isRunning()) {
            // The send thread is still running, so the socket has to be reconnected.
            LogUtil.i(TAG, "Websocket was disconnected, try to reconnect after few seconds.");
            reconnect();
        }
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause,
                             WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause,
                                            byte[] compressed) throws Exception {
    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause,
                               List<WebSocketFrame> frames) throws Exception {
    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause,
                            WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine,
                                   List<String[]> headers) throws Exception {
    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
        // State changes are only logged; connection state is tracked by the dedicated callbacks.
        LogUtil.i(TAG, "ws state changed to " + newState.toString());
    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {
    }

    @Override
    public void onTextMessageError(WebSocket websocket,
                                   WebSocketException cause, byte[] data) throws Exception {
    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread)
            throws Exception {
    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
    }

    /**
     * Single consumer of mLogQueue: run() connects, marks itself running, then blocks on the queue
     * until the poison, an interrupt check or a cleared flag stops it.
     */
    private class LogSendThread extends Thread {
        /**
         * Volatile because shutdown() and awaitStarted() run on other threads than the loop that
         * reads it.
         */
        private volatile boolean running;

        /**
         * 异步发送日志的实现
         */
        private void sendQueuedLogs() {
            // The flags are checked only between items. take() blocks, so clearing running alone
            // does not wake the loop, which is why stop() also queues the poison.
            while (true) {
                if (isInterrupted())
                    break;

                if (!running)
                    break;

                try {
                    String log = mLogQueue.take();

                    if (log.compareToIgnoreCase(QUEUE_POISON) == 0) {
                        LogUtil.i(TAG, "Get a poison, swallow it...");
                        break;
                    }

                    // Empty strings and messages taken while disconnected are discarded rather
                    // than put back.
                    if (!log.isEmpty() && mConnected) {
                        Log.v(TAG, "send log:" + log);
                        // A local copy, because disconnect() on another thread may null mSocket
                        // between the check and the send.
                        WebSocket socket = mSocket;
                        if (socket != null) {
                            socket.sendText(log);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            LogUtil.i(TAG, "Log send thread processor finished");
        }

        /**
         * Call this method when finish the log send thread
         */
        public final void shutdown() {
            // Cleared before disconnecting, so a pending ReconnectTask sees isReporting() false
            // and does nothing.
            running = false;
            disconnect();
        }

        public boolean isRunning() {
            return running;
        }

        /**
         * Sleep until the thread is started.
         * This method will cause dead lock if start() not called for some thread.
         */
        public final void awaitStarted() {
            // running becomes true only after connect() returns. This wait therefore covers socket
            // creation and issuing the handshake, not its completion.
            while (!running) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LogUtil.v(TAG, "wait for " + LogSendThread.class.getSimpleName());
            }
        }

        @Override
        public void run() {
            // Connecting before setting running lets start() return with the handshake already
            // issued. Reports made before onConnected are still dropped.
            connect();
            running = true;
            sendQueuedLogs();
        }
    }

    /**
     * 启动日志上报
     */
    public synchronized void start() {
        // Discards messages left from an earlier session. A second start() while a thread exists
        // only clears the queue and does not start another thread.
        mLogQueue.clear();

        if (mThread == null) {
            mThread = new LogSendThread();
            mThread.start();
            // waiting for thread started;
            mThread.awaitStarted();
        }

        LogUtil.i(TAG, "Log send thread start...");
    }

    /**
     * 停止日志上报
     */
    public synchronized void stop() {
        // Clearing before shutdown drops unsent messages. addFirst puts the poison ahead of
        // anything report() enqueues concurrently, so the loop wakes on it next.
        mLogQueue.clear();
        // mThread is null unless start() ran first; then this call throws NullPointerException.
        mThread.shutdown();
        mLogQueue.addFirst(QUEUE_POISON);

        try {
            // The wait is bounded at 3 seconds; mThread is cleared afterwards even if the thread
            // has not finished.
            mThread.join(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mThread = null;
        LogUtil.i(TAG, "Log send thread stopped...");
    }

    /**
     * 将统计报告转换为日志并加入发送队列
     *
     * @param type    Log type
     * @param reports web-rtc report
     * @param feedId  current streamer's feed id
     */
    public void report(Enums.LogReportType type, ArrayList<StatsReport> reports, String feedId) {
        // Input is dropped, not buffered, while disconnected or not started.
        if (!mConnected || mThread == null) {
            return;
        }

        JSONObject logJSONObj = new JSONObject();
        // A JSON object keyed by category, despite the name.
        JSONObject reportJSArray = new JSONObject();

        try {
            // Categories: VideoBwe → "bweforvideo", googCandidatePair → "Conn", ssrc with
            // mediaType "audio" → "ssrc_audio", other ssrc → "ssrc_video". ssrc without mediaType
            // and all other types are skipped. A repeated category overwrites the earlier one, so
            // two candidate pairs leave only the last.
            for (StatsReport item : reports) {
                String target_id = item.type;
                JSONObject stats_json = StatsReportToJson(item);

                if (stats_json == null) {
                    continue;
                }

                if (target_id.compareToIgnoreCase("VideoBwe") == 0) {
                    reportJSArray.put("bweforvideo", stats_json);
                } else if (target_id.compareToIgnoreCase("googCandidatePair") == 0) {
                    reportJSArray.put("Conn", stats_json);
                } else if (target_id.compareToIgnoreCase("ssrc") == 0) {
                    if (stats_json.has("mediaType")) {
                        String mediaType = stats_json.get("mediaType").toString();
                        if (mediaType.compareToIgnoreCase("audio") == 0) {
                            reportJSArray.put("ssrc_audio", stats_json);
                        } else {
                            reportJSArray.put("ssrc_video", stats_json);
                        }
                    }
                }
            }

            logJSONObj.put("type", LogTypeToString(type));
            logJSONObj.put("data", reportJSArray);
            logJSONObj.put("sessionId", mParams.mRoomId);       // room id
            logJSONObj.put("userId", mParams.mLocalUserId);     // local user
            logJSONObj.put("deviceInfo", mDeviceInfoJson);      // Android device information
            // Creation time in epoch milliseconds, separate from each report's formatted
            // timestamp.
            logJSONObj.put("timestamp", System.currentTimeMillis());

            // The user name is attached only when a feed id is given, even an empty one, and the
            // name is non-empty.
            if (feedId != null && mParams.mUserName != null && !mParams.mUserName.isEmpty()) {
                logJSONObj.put("username", mParams.mUserName);
            }

            if (feedId != null && !feedId.isEmpty()) {
                logJSONObj.put("feedId", feedId);
            }

            // add engine version code for logging
            if (mParams.mEngineVersion != null && !mParams.mEngineVersion.isEmpty()) {
                logJSONObj.put("engineVer", mParams.mEngineVersion);
            }

            if (mLogQueue != null) {
                // The deque is unbounded, so add never blocks the caller. The queue is
                // thread-safe, so report() can run on any thread.
                mLogQueue.add(logJSONObj.toString());
            }
        } catch (JSONException e) {
            // A JSON failure drops the whole message; nothing is enqueued.
            e.printStackTrace();
        }
    }
}
