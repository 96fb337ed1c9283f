/*
 * Work that touches the factory or the local stream runs on one single-thread executor, so tasks
 * run one at a time in the order queued: the factory init, then the reporter start, then any
 * preview or disposal. startPreview reads mLivePlayReady; while it is false the view and events
 * are kept and mRestartPreview marks the preview as pending. dispose queues the stream's disposal
 * before shutting the executor down, so that work still runs.
 */
package com.baijiayun.bjyrtcsdk;

import android.content.Context;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.PeerStatsReportParams;
import com.baijiayun.bjyrtcsdk.Common.PeerStatsReporter;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.StatsReport;
import org.webrtc.ab;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.audio.a_2;
import org.webrtc.ga;
import org.webrtc.ha;
import org.webrtc.ja;
import org.webrtc.kb;

/**
 * The media engine's entry: builds the WebRTC factory on its own executor, keeps the local
 * camera/microphone stream and its preview, and sends the peers' quality logs.
 */
public class LivePlayer {
    ha encoderFactory;
    ga decoderFactory;
    final ja rootEglBase = new ja();
    int mCameraNum;
    PeerConnectionFactory peerConnectionFactory;
    boolean mEnableNativeDebugLog;
    public LivePlayerObserver livePlayerObserver;
    volatile boolean mLivePlayReady;
    boolean mRestartPreview;
    VideoPlayer mPreviewView;
    ab.b_2 mPreviewEvents;

    private final Context mContext;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final VideoEncConfig mVideoEncConfig = new BJYVideoEncConfig();
    private final VideoCodec mVideoCodec;
    private final PeerStatsReporter mStatsReporter;
    private LocalStream mLocalStream;
    /**
     * Volatile because it is written on the executor thread and read through isPreviewReady on the
     * caller's.
     */
    private volatile boolean mPreviewReady;
    private volatile boolean mDisposing;
    private boolean mAudioSave;

    /**
     * @param logParams where the quality logs go; null sends none
     */
    public LivePlayer(Context context, VideoCodec codec, PeerStatsReportParams logParams, LivePlayerObserver observer) {
        // The application context, so the player keeps no activity alive.
        mContext = context.getApplicationContext();
        mVideoCodec = codec;
        livePlayerObserver = observer;
        // Without log params no reporter exists, and the stats log calls below do nothing.
        mStatsReporter = logParams == null ? null : new PeerStatsReporter(logParams);
        // Queued first, so the factory init runs before the reporter start and before any task
        // queued later.
        mExecutor.execute(new PeerConnectionFactoryInitTask(this, true, mContext));
        if (mStatsReporter != null) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mStatsReporter.start();
                }
            });
        }
    }

    a_2 createJavaAudioDevice() {
        return new JavaAudioDeviceModule(mContext, new LivePlayerAudioErrorCallback(this),
                new LivePlayerAudioStateCallback(this));
    }

    /**
     * Shows the local camera in the view. Asked before the factory is ready, it starts once the
     * factory is.
     */
    public void startPreview(final VideoPlayer view, final ab.b_2 events) {
        mPreviewView = view;
        mPreviewEvents = events;
        if (!mLivePlayReady) {
            mRestartPreview = true;
            return;
        }
        mRestartPreview = false;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mLocalStream == null) {
                    // The cast expects the selected preset to be a BJYVideoProps; its frame rate
                    // and size configure the front camera stream, which is made once and reused by
                    // later previews.
                    BJYVideoEncConfig.BJYVideoProps props = (BJYVideoEncConfig.BJYVideoProps) mVideoEncConfig.getSelectedVideoProp();
                    mLocalStream = new LocalStream(LivePlayer.this, true, true, props.frameRate,
                            props.resolution.width, props.resolution.height, Enums.CameraFacing.FRONT);
                }
                // The view is set up with the shared EGL context before the stream is attached to
                // it.
                view.init(getEglBaseCtx(), events);
                mLocalStream.init(false);
                mLocalStream.updateVideoRenderer(view, true);
                // Set last, so isPreviewReady turns true only once the view has the stream.
                mPreviewReady = true;
            }
        });
    }

    public ExecutorService getExecutor() {
        return mExecutor;
    }

    public PeerConnectionFactory getPeerConnectionFactory() {
        return peerConnectionFactory;
    }

    public boolean isDisposing() {
        return mDisposing;
    }

    public Context getContext() {
        return mContext;
    }

    public ja.b_2 getEglBaseCtx() {
        return rootEglBase.a();
    }

    public VideoEncConfig getVideoEncConfig() {
        return mVideoEncConfig;
    }

    public VideoCodec getVideoCodec() {
        return mVideoCodec;
    }

    public LocalStream getLocalStream() {
        return mLocalStream;
    }

    public boolean isPreviewReady() {
        return mPreviewReady;
    }

    /** Whether the published audio is kept, on while a publish is up. */
    public void toggleAudioSave(boolean save) {
        mAudioSave = save;
    }

    public void noticeAdapterRepublish(String sessionType) {
        if (livePlayerObserver != null) {
            livePlayerObserver.republish(sessionType);
        }
    }

    boolean isStatsReportEnabled() {
        // True exactly when log params were given to the constructor.
        return mStatsReporter != null;
    }

    /** Queues a peer's stats reports on the quality log. */
    public void sendPeerStatsLog(Enums.LogReportType type, ArrayList<kb> reports, String feedId) {
        if (mStatsReporter != null) {
            mStatsReporter.report(type, new ArrayList<StatsReport>(reports), feedId);
        }
    }

    public void dispose() {
        // Set first, so isDisposing reports true at once, before the queued cleanup runs.
        mDisposing = true;
        if (mStatsReporter != null) {
            mStatsReporter.stop();
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mLocalStream != null) {
                    mLocalStream.dispose();
                    mLocalStream = null;
                }
            }
        });
        // shutdown still runs the disposal already queued, but any later execute, such as a
        // startPreview after dispose, throws RejectedExecutionException.
        mExecutor.shutdown();
    }

    public enum VideoCodec {
        VP8,
        H264
    }

    public static class RTCCaptureFormat extends CameraEnumerationAndroid.CaptureFormat {
        public RTCCaptureFormat(CameraEnumerationAndroid.CaptureFormat format) {
            // Copies the size and the frame rate range of the given format.
            super(format.width, format.height, format.framerate.min, format.framerate.max);
        }
    }
}
