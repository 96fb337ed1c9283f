/*
 * Timing runs on the main looper: start posts the poll after 2000 ms, and each poll queues collect
 * on the executor and reposts itself, until stop clears mRunning and removes the callback or the
 * executor is shut down. collect keeps each counter's last value in mLast so its figures are
 * growth over one period, not totals. It also counts consecutive periods with a zero frame rate
 * for the freeze check, which the changeCheckStatus methods switch on and off.
 */
package com.baijiayun.bjyrtcsdk.Common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.SFUSessionOptions;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;
import com.baijiayun.bjyrtcsdk.Stream.StreamQualityEvents;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.webrtc.PeerConnection;
import org.webrtc.kb;

/**
 * Polls a peer connection's stats every two seconds on the player's executor, turns the ssrc
 * reports into per-period figures (loss in percent, bitrates in kbps) and hands them to the peer's
 * observer, the raw reports to the log reporter, and a video freeze to the quality observers.
 */
public class BJYRtcStats {
    private static final int PERIOD_MS = 2000;
    /**
     * Three zero-fps polls in a row, about six seconds, make a freeze.
     */
    private static final int FREEZE_PERIODS = 3;

    private final PeerConnection mPeerConnection;
    private final Peer.Role mRole;
    private final PeerStatsObserver mObserver;
    private final boolean mEnableQualityMonitor;
    private final ExecutorService mExecutor;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<StreamQualityEvents> mQualityObservers = new ArrayList<>();
    /**
     * Keyed by report id plus field name, so each ssrc's counters are tracked apart.
     */
    private final Map<String, Double> mLast = new HashMap<>();
    private PeerStatsReporter mReporter;
    private StreamParams mStreamParams;
    private boolean mChecking;
    private boolean mRunning;
    private int mZeroFpsPeriods;

    private final Runnable mPoll = new Runnable() {
        @Override
        public void run() {
            // Checked before queuing, since execute on a shut-down executor throws
            // RejectedExecutionException.
            if (!mRunning || mExecutor.isShutdown()) {
                return;
            }
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    collect();
                }
            });
            // Reposting from inside run keeps the 2000 ms cadence on the main thread while the
            // stats work itself runs on the executor.
            mHandler.postDelayed(this, PERIOD_MS);
        }
    };

    public BJYRtcStats(PeerConnection peerConnection, Peer.Role role, LocalStream localStream, PeerStatsObserver observer,
                       boolean enableQualityMonitor, SFUSessionOptions options, ExecutorService executor, Context context) {
        mPeerConnection = peerConnection;
        mRole = role;
        mObserver = observer;
        mEnableQualityMonitor = enableQualityMonitor;
        mExecutor = executor;
    }

    public void start() {
        mRunning = true;
        mHandler.postDelayed(mPoll, PERIOD_MS);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mPoll);
    }

    public void setStatsReporter(PeerStatsReporter reporter) {
        mReporter = reporter;
    }

    public void addDefaultCheck(StreamParams params) {
        changeCheckStatus(params);
    }

    public void addObserver(StreamQualityEvents events) {
        mQualityObservers.add(events);
    }

    public void changeCheckStatus(StreamParams params) {
        mStreamParams = params;
        // A null params turns the freeze check off.
        mChecking = params != null;
    }

    public void changeCheckStatus(boolean check) {
        mChecking = check;
        // Resetting the count means a freeze needs three fresh zero periods after each toggle.
        mZeroFpsPeriods = 0;
    }

    /** The growth of a counter since the last poll. */
    private double delta(String key, Map<String, String> values, String name) {
        // A missing field counts as 0; a value that is not a number throws NumberFormatException.
        double now = values.containsKey(name) ? Double.parseDouble(values.get(name)) : 0;
        Double last = mLast.put(key + name, now);
        // On the first poll there is no last value, so the whole counter counts as this period's
        // growth.
        return last == null ? now : now - last;
    }

    private static double number(Map<String, String> values, String name) {
        return values.containsKey(name) ? Double.parseDouble(values.get(name)) : 0;
    }

    private double lossRate(String key, Map<String, String> values, String packets) {
        double lost = delta(key, values, "packetsLost");
        double total = delta(key, values, packets) + lost;
        // Lost over lost plus delivered: 2 lost and 98 sent in a period give 2 * 100 / 100 = 2
        // percent; with no packets at all the result is 0 instead of a division by zero.
        return total <= 0 ? 0 : Util.Decimal2(lost * 100 / total);
    }

    private double kbps(String key, Map<String, String> values, String bytes) {
        // Bytes times 8 are bits, and bits per millisecond equal kilobits per second: 250000 bytes
        // in 2000 ms give 2000000 / 2000 = 1000 kbps.
        return Util.Decimal2(delta(key, values, bytes) * 8 / PERIOD_MS);
    }

    private void collect() {
        ArrayList<kb> reports = new ArrayList<>(Arrays.asList(mPeerConnection.getStats()));
        if (mReporter != null) {
            // The raw reports go out before any parsing, including the non-ssrc ones skipped
            // below.
            mReporter.onComplete(reports);
        }
        PublisherStats pub = new PublisherStats();
        SubscriberStats sub = new SubscriberStats();
        for (kb report : reports) {
            if (!"ssrc".equals(report.type)) {
                continue;
            }
            Map<String, String> v = Util.getReportMap(report);
            boolean video = "video".equals(v.get("mediaType"));
            // Each poll starts with fresh stats objects; if two ssrc reports of the same kind
            // appear, the later one's figures win.
            if (mRole == Peer.Role.Publisher) {
                if (video) {
                    pub.id = v.get("googTrackId");
                    pub.videoFpsSent = number(v, "googFrameRateSent");
                    pub.videoPacketsLostRateSent = lossRate(report.id, v, "packetsSent");
                    pub.videoBitrateSent = kbps(report.id, v, "bytesSent");
                } else {
                    // The cast binds before the division, so this is integer division: a level of
                    // 32767 gives 255.
                    pub.audioInputLevel = (int) number(v, "audioInputLevel") / 128;
                    pub.audioPacketsLostRateSent = lossRate(report.id, v, "packetsSent");
                    pub.audioBitrateSent = kbps(report.id, v, "bytesSent");
                }
            } else if (video) {
                sub.videoFpsReceived = number(v, "googFrameRateReceived");
                sub.videoFpsOutput = number(v, "googFrameRateOutput");
                sub.videoInterFrameDelayMax = number(v, "googInterframeDelayMax");
                sub.videoPacketsLostRateReceived = lossRate(report.id, v, "packetsReceived");
                sub.videoBitrateReceived = kbps(report.id, v, "bytesReceived");
            } else {
                sub.audioOutputLevel = (int) number(v, "audioOutputLevel") / 128;
                sub.audioPacketsLostRateReceived = lossRate(report.id, v, "packetsReceived");
                sub.audioBitrateReceived = kbps(report.id, v, "bytesReceived");
            }
        }
        // The frame rate watched is the one sent for a publisher and the one output for a
        // subscriber.
        double fps = mRole == Peer.Role.Publisher ? pub.videoFpsSent : sub.videoFpsOutput;
        if (mObserver != null) {
            // Stats go out on every poll, whether or not the freeze check is on.
            mObserver.onStats(mRole == Peer.Role.Publisher ? pub : sub);
        }
        // While the check is off, the zero-fps count stays where it was.
        if (!mEnableQualityMonitor || !mChecking) {
            return;
        }
        mZeroFpsPeriods = fps == 0 ? mZeroFpsPeriods + 1 : 0;
        // Equality rather than at-least, so a run of zero periods reports once, on its third
        // period, and again only after a nonzero rate resets the count.
        if (mZeroFpsPeriods == FREEZE_PERIODS) {
            for (StreamQualityEvents events : mQualityObservers) {
                events.onVideoFreeze(mStreamParams.getUserNumber(), "video freeze");
            }
        }
    }

    public interface PeerStatsObserver {
        void onStats(PeerStats stats);
    }

    public interface PeerStatsReporter {
        void onComplete(ArrayList<kb> reports);
    }

    public static class PeerStats {
    }

    public static class PublisherStats extends PeerStats {
        public String id;
        public double videoFpsSent;
        public int audioInputLevel;
        public double videoPacketsLostRateSent;
        public double audioPacketsLostRateSent;
        public double audioBitrateSent;
        public double videoBitrateSent;
    }

    public static class SubscriberStats extends PeerStats {
        public double videoFpsOutput;
        public int audioOutputLevel;
        public double videoPacketsLostRateReceived;
        public double audioPacketsLostRateReceived;
        public double videoInterFrameDelayMax;
        public double videoBitrateReceived;
        public double audioBitrateReceived;
        public double videoFpsReceived;
    }
}
