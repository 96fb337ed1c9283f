/*
 * Builds and drives the local camera stream on top of the track and renderer handling inherited
 * from AbstractStream. init moves mState from INIT or CLOSED through CREATING to CREATED: it picks
 * a Camera2 or Camera1 enumerator, creates a capturer for the requested facing, collects and
 * tidies that camera's formats, wires a video source and wraps its track in a fresh media stream.
 * Capture start, stop and camera switching are posted to the LivePlayer executor, and
 * mIsVideoCapturing keeps repeated starts from capturing twice. dispose releases the capturer,
 * sources and texture helper and sets CLOSED, so a later init rebuilds everything.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.webrtc.AudioSource;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerationAndroid.CaptureFormat;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.Size;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;

public class LocalStream extends AbstractStream {
    private static final String TAG = "bjyrtc-BJYLocalStream";

    private static final int VIDEO_FPS_DEFAULT = 15;
    private static final int MAX_VIDEO_WIDTH = 1920;
    private static final int MAX_VIDEO_HEIGHT = 1080;

    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";

    private static final String VIDEO_TRACK_ID = "RTCatVideo";
    private static final String AUDIO_TRACK_ID = "RTCatAudio";

    /**
     * Created lazily by createCameraEnumeratorInternal, from either getCameraCount or
     * initLocalStreamInternal, and cleared in dispose.
     */
    CameraEnumerator mCameraEnumerator;
    LocalStreamObserver mObserver;
    private VideoSource mVideoSource;
    private AudioSource mAudioSource;
    private VideoCapturer mVideoCapture;
    private SurfaceTextureHelper surfaceTextureHelper;

    /**
     * Filled with every format the chosen camera reports, then deduplicated and sorted by area;
     * cameraSize mirrors it as plain sizes for resolution matching.
     */
    private Vector<LivePlayer.RTCCaptureFormat> formatList = new CaptureFormatList(this);
    private List<Size> cameraSize = new ArrayList<>();

    /**
     * Volatile because startVideoSource sets it on the executor thread while isVideoCapturing and
     * stopVideoSource touch it on the caller's thread.
     */
    private volatile boolean mIsVideoCapturing = false;

    /**
     * Requested capture settings; startVideoSource reads them when capture starts, and
     * changeCapture overwrites them.
     */
    private int mFps, mWidth, mHeight;
    private Enums.CameraFacing mFacing;

    /**
     * Only init, initLocalStreamInternal and dispose change this value.
     */
    private STREAM_STATE mState = STREAM_STATE.INIT;

    public LocalStream(LivePlayer player, boolean enableVideo, boolean enableAudio, int fps, int width, int height,
                       Enums.CameraFacing facing) {
        // A null stream leaves the stream marked not alive until ensureLocalMediaStreamReady
        // builds one.
        super(player, null);

        mFps = fps;
        mWidth = width;
        mHeight = height;
        mFacing = facing;
        LogUtil.v(TAG, "ctor" + Util.getThreadInfo());
        LogUtil.i(TAG, "Initial camera params: " + mWidth + "x" + mHeight + "," + mFps+"fps, facing:"+facing);
    }

    /**
     * The enumerator must list at least one device, because the fallback reads index zero;
     * initLocalStreamInternal checks this before getting here.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find a camera with the requested facing
        String deviceName = null;
        // With a single camera the facing is not checked and that camera is used. Example: two
        // devices with the front one listed first and facing BACK selects the second name.
        if (deviceNames.length > 1) {
            for (String name : deviceNames) {
                if (mFacing == Enums.CameraFacing.FRONT && enumerator.isFrontFacing(name)) {
                    deviceName = name;
                    break;
                } else if (mFacing == Enums.CameraFacing.BACK && enumerator.isBackFacing(name)) {
                    deviceName = name;
                    break;
                }
            }
        }
        // Requested camera not found, fall back to the first one
        if (deviceName == null) {
            deviceName = deviceNames[0];
        }

        LogUtil.i(TAG, "Using camera: " + deviceName);

        // Create a capturer using the name of the camera
        VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, new CameraStateListener(this));
        // Formats are appended, not replaced, so the list grows with each call.
        for (CaptureFormat cf : enumerator.getSupportedFormats(deviceName)) {
            LogUtil.i(TAG, "Found supported formats: " + cf.toString());
            formatList.add(new LivePlayer.RTCCaptureFormat(cf));
        }
        if (videoCapturer instanceof Camera2Capturer) {
            LogUtil.i(TAG, "Create new camera 2 capturer");
            ((Camera2Capturer) videoCapturer).a(1);
        }
        return videoCapturer;
    }

    private void createCameraEnumeratorInternal() {
        if (Camera2Enumerator.isSupported(mLivePlayer.getContext())) {
            mCameraEnumerator = new Camera2Enumerator(mLivePlayer.getContext());
            LogUtil.i(TAG, "Support Camera2 API.");
        } else {
            mCameraEnumerator = new Camera1Enumerator(true);
            LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
        }
    }

    private VideoCapturer createVideoCaptureInternal() {
        // Without camera permission the error goes to the observer and null is returned, which
        // initLocalStreamInternal treats as failure.
        if (!Util.hasPermission(mLivePlayer.getContext(), "android.permission.CAMERA")) {
            LogUtil.w(TAG, "Camera error: " + Errors.E11012.message);
            reportError(Errors.E11012);
            return null;
        }
        mVideoCapture = createCameraCapturer(mCameraEnumerator);
        // Order matters: duplicates are removed and the list is sorted before sizes are derived,
        // so cameraSize follows ascending area with no repeats.
        removeRepeat();
        sortFormatList();
        formatCameraSize(formatList);
        return mVideoCapture;
    }

    /**
     * Locked on the instance. closeMediaStream first disposes any stream and tracks from an
     * earlier build before new ones are assigned. Returns false only when the player or its
     * factory is missing.
     */
    private boolean ensureLocalMediaStreamReady() {
        synchronized (this) {
            closeMediaStream();
            if (mLivePlayer == null || mLivePlayer.getPeerConnectionFactory() == null) {
                LogUtil.w(TAG, "LivePlayer or PeerConnectionFactory is null, cannot create media stream etc.");
                return false;
            }
            mMediaStream = mLivePlayer.getPeerConnectionFactory().a("ARDAMS");
            // Without a video source the stream is still marked alive but carries no video track,
            // so hasVideo stays false.
            if (mVideoSource != null) {
                mVideoTrack = mLivePlayer.getPeerConnectionFactory().a(VIDEO_TRACK_ID, mVideoSource);
                mMediaStream.a(mVideoTrack);
            }
            setMediaStreamAlive(true);
            return true;
        }
    }

    /**
     * Each format becomes a Size with the same width and height; a null list leaves cameraSize
     * unchanged.
     */
    private List<Size> formatCameraSize(Vector<LivePlayer.RTCCaptureFormat> formatList) {
        if (formatList == null) {
            return cameraSize;
        }
        for (int i = 0; i < formatList.size(); i++) {
            Size size = new Size(0, 0);
            CaptureFormat formatCapture = formatList.get(i);
            size.width = formatCapture.width;
            size.height = formatCapture.height;
            LogUtil.v(TAG, "Camera size: [" + size.width + "x" + size.height + "], framerate range:["
                    + formatCapture.framerate.min + "~" + formatCapture.framerate.max + "]");
            cameraSize.add(size);
        }
        return cameraSize;
    }

    /**
     * Creates the enumerator on demand, so camera switching works even before init has run.
     */
    private int getCameraCount() {
        if (mCameraEnumerator == null) {
            createCameraEnumeratorInternal();
        }
        return mCameraEnumerator.getDeviceNames().length;
    }

    /**
     * Returns false when no camera is found (after reporting E11004), when no capturer is created,
     * or when the factory is missing, in which case the new capturer is disposed first.
     */
    private boolean initLocalStreamInternal() {
        LogUtil.v(TAG, "LocalStream initLocalStreamInternal in");
        if (mCameraEnumerator == null) {
            createCameraEnumeratorInternal();
        }
        if (mCameraEnumerator.getDeviceNames().length == 0) {
            LogUtil.e(TAG, "##### Not found camera, cannot initialize local stream");
            reportError(Errors.E11004);
            return false;
        }

        try {
            mVideoCapture = createVideoCaptureInternal();
            if (mVideoCapture == null) {
                LogUtil.e(TAG, "##### Failed to create video capture!");
                return false;
            } else if (mLivePlayer.getPeerConnectionFactory() == null) {
                LogUtil.e(TAG, "Null peer connection factory, cannot initialize local stream");
                mVideoCapture.dispose();
                mVideoCapture = null;
                return false;
            }
            // The capturer must be initialized with the texture helper and the source's observer
            // before startCapture, so that its frames reach the video source.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", mLivePlayer.getEglBaseCtx());
            mVideoSource = mLivePlayer.getPeerConnectionFactory().a(mVideoCapture.isScreencast());
            mVideoCapture.initialize(surfaceTextureHelper, mLivePlayer.getContext(),
                    mVideoSource.getCapturerObserver());
        } catch (Exception e) {
            e.printStackTrace();
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory
                    .add(new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true"));
            audioConstraints.mandatory.add(
                    new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
            mAudioSource = mLivePlayer.getPeerConnectionFactory().a(audioConstraints);
        }
        // State becomes CREATED before the media stream is built; if that step fails, init resets
        // it to INIT.
        mState = STREAM_STATE.CREATED;
        if (!ensureLocalMediaStreamReady()) {
            return false;
        }
        startVideoSource();
        return true;
    }

    /**
     * Two formats count as repeats when their dimensions match either way round, e.g. 1280x720 and
     * 720x1280. The later entry is dropped and the scan restarts by recursion, so the first
     * occurrence survives.
     */
    private void removeRepeat() {
        for (int i = 0; i < formatList.size(); i++) {
            for (int j = i + 1; j < formatList.size(); j++) {
                if (formatList.get(i).width == formatList.get(j).width
                        && formatList.get(i).height == formatList.get(j).height
                        || formatList.get(i).width == formatList.get(j).height
                        && formatList.get(i).height == formatList.get(j).width) {
                    formatList.remove(j);
                    removeRepeat();
                }
            }
        }
    }

    private void removeToBig() {
        for (int i = 0; i < formatList.size(); i++) {
            if (formatList.get(i).width > MAX_VIDEO_WIDTH || formatList.get(i).height > MAX_VIDEO_HEIGHT) {
                formatList.remove(i);
                removeToBig();
            }
        }
    }

    final void reportError(Errors errorReason) {
        if (mObserver != null) {
            mObserver.error(errorReason);
        }
    }

    /**
     * Swaps pairs so entries end up in ascending width times height: 640x480 (307200) lands before
     * 1280x720 (921600). Entries with equal areas are not swapped.
     */
    private void sortFormatList() {
        LivePlayer.RTCCaptureFormat temp;
        for (int i = 0; i < formatList.size(); i++) {
            for (int j = i + 1; j < formatList.size(); j++) {
                if (formatList.get(i).width * formatList.get(i).height > formatList.get(j).width * formatList
                        .get(j).height) {
                    temp = formatList.get(i);
                    formatList.set(i, formatList.get(j));
                    formatList.set(j, temp);
                }
            }
        }
    }

    /**
     * Does nothing with one camera or when the capturer is not a CameraVideoCapturer.
     */
    final void switchCameraInternal() {
        if (getCameraCount() > 1 && mVideoCapture != null && mVideoCapture instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) mVideoCapture).switchCamera(new CameraSwitchListener(this));
        }
    }

    /**
     * Keeps a single observer; a new call replaces the previous one.
     */
    public void addObserver(LocalStreamObserver observer) {
        this.mObserver = observer;
    }

    /**
     * Values are stored only when a capturer exists, and a later startVideoSource reuses them.
     */
    public void changeCapture(int width, int height, int fps) {
        if (mVideoCapture != null) {
            mVideoCapture.changeCaptureFormat(width, height, fps);
            mWidth = width;
            mHeight = height;
            mFps = fps;
        }
    }

    /**
     * The observer is cleared first, so no callbacks fire during teardown. Capture is stopped
     * before the capturer is disposed, and the video source and texture helper are released after
     * it.
     */
    public void dispose() {
        mObserver = null;
        mCameraEnumerator = null;

        if (mAudioSource != null) {
            mAudioSource.dispose();
            mAudioSource = null;
        }
        if (mVideoCapture != null) {
            try {
                LogUtil.v(TAG, "--== StopCapture");
                mVideoCapture.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mIsVideoCapturing = false;
            mVideoCapture.dispose();
            mVideoCapture = null;
        }
        if (mVideoSource != null) {
            setMediaStreamAlive(false);
            mVideoSource.dispose();
            mVideoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }

        // CLOSED makes the next init run the full creation path again.
        mState = STREAM_STATE.CLOSED;
        LogUtil.v(TAG, "--== Dispose local stream done");
    }

    public List<LivePlayer.RTCCaptureFormat> getSupportedFormats() {
        return formatList;
    }

    /**
     * forcePublish is not read here. In CREATED state a stream that is not alive, for example
     * after unpublished, is rebuilt and capture restarted. INIT or CLOSED runs full creation, and
     * CREATING returns true without doing anything.
     */
    public boolean init(boolean forcePublish) {
        LogUtil.v(TAG, "Current LocalStream state: " + mState);
        if (mState == STREAM_STATE.CREATED) {
            LogUtil.w(TAG, "### Local Stream has been created, ensure MediaStream alive and start video capture");
            if (!isMediaStreamAlive()) {
                LogUtil.w(TAG, "### Local stream MediaStream not alive, create it.");
                if (!ensureLocalMediaStreamReady()) {
                    LogUtil.e(TAG, "ensureLocalMediaStreamReady return false");
                    return false;
                }
            }
            //重新开启捕捉,确保只开启一次
            startVideoSource();
        } else if (mState == STREAM_STATE.INIT || mState == STREAM_STATE.CLOSED) {
            LogUtil.v(TAG, "Local stream has not been created, create it");
            mState = STREAM_STATE.CREATING;
            if (!initLocalStreamInternal()) {
                mState = STREAM_STATE.INIT;
                return false;
            }
        }
        return true;
    }

    public boolean isVideoCapturing() {
        return mIsVideoCapturing && isMediaStreamAlive();
    }

    public void startVideoSource() {
        // Runs on the executor, so capture calls are serialized with switching and stopping.
        mLivePlayer.getExecutor().execute(() -> {
            LogUtil.v(TAG, "### startVideoSource in, is_capturing:" + mIsVideoCapturing);
            try {
                // The flag makes repeated calls start capture only once until stopVideoSource
                // clears it.
                if (!mIsVideoCapturing && mVideoSource != null) {
                    Size bestResolution = new Size(mWidth, mHeight);
                    // 默认使用用户设置的分辨率，如果可用分辨率不为空且用户设置了分辨率，就使用最接近的支持分辨率
                    if (cameraSize != null && !cameraSize.isEmpty() && mWidth != 0 && mHeight != 0) {
                        bestResolution = CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, mWidth, mHeight);
                    }
                    LogUtil.v(TAG, "startVideoSource()::StartVideoCapture(), startCapture with [" + bestResolution.width
                            + "x" + bestResolution.height + "," + mFps + "]");
                    if (mVideoCapture != null) {
                        mVideoCapture.startCapture(bestResolution.width, bestResolution.height, mFps);
                    }
                    mIsVideoCapturing = true;
                    if (mObserver != null) {
                        mObserver.videoCaptureStart();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void stopVideoSource() {
        // Cleared at once on the caller's thread, before the stop task runs, so isVideoCapturing
        // reports false right away.
        mIsVideoCapturing = false;
        mLivePlayer.getExecutor().execute(() -> {
            if (mVideoSource != null) {
                try {
                    LogUtil.v(TAG, "stopVideoSource()::stopCapture()");
                    if (mVideoCapture != null) {
                        mVideoCapture.stopCapture();
                        if (mObserver != null) {
                            mObserver.videoCaptureStop();
                        }
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public void switchCamera() {
        // The switch is queued on the player executor instead of running on the caller's thread.
        mLivePlayer.getExecutor().execute(new SwitchCameraTask(this));
    }

    /**
     * Drops the references without disposing them, so isMediaStreamAlive turns false and the next
     * init in CREATED state builds a new stream.
     */
    public void unpublished() {
        mMediaStream = null;
        mVideoTrack = null;
        mAudioTrack = null;
        setMediaStreamAlive(false);
    }

}
