/*
 * Publishes the device screen as a local video stream for a LivePlayer. The media-projection
 * permission result is stored statically by setMediaProjectionPermissionResult and has to be set
 * before init(). init() runs initInternal only from INIT or CLOSED. initInternal checks that
 * result, sets mState to CREATING, builds mCapture, a texture helper and mVideoSource, then calls
 * ensureLocalMediaStreamReady to attach a new video track to a new media stream. Setup failures go
 * to the player's observer as Errors.E11009.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Util.Util;

import org.webrtc.Jb;
import org.webrtc.eb;
import org.webrtc.ob;

/**
 * @brief 屏幕分享流
 */
public class ScreenStream extends AbstractStream {
    private final static String TAG = "bjyrtc-ScreenStream";
    private final static String VIDEO_TRACK_ID = "BJYSCREENv0";
    private eb mCapture;
    private boolean mCapturing;
    private Jb mVideoSource;
    private ob surfaceTextureHelper;
    /**
     * Gates init(): INIT before setup, CREATING while initInternal runs, and CREATED once setup
     * finishes without throwing.
     */
    private STREAM_STATE mState = STREAM_STATE.INIT;

    /**
     * Static, so one stored result is shared by every ScreenStream and kept until it is replaced;
     * the code is 0 until it is set.
     */
    private static int mediaProjectionPermissionResultCode;
    private static Intent mediaProjectionPermissionResultData;

    /** Hands in the result of the media-projection permission request (onActivityResult). */
    public static void setMediaProjectionPermissionResult(int resultCode, Intent data) {
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;
    }
    
    public ScreenStream(LivePlayer livePlayer) {
        super(livePlayer, null);
        Log.v(TAG, "ctor" + Util.getThreadInfo());
    }

    public void init() {
        // Proceeds only from INIT or CLOSED, so calls made while CREATING or CREATED do nothing.
        if (mState != STREAM_STATE.CREATED && (mState == STREAM_STATE.INIT || mState == STREAM_STATE.CLOSED)) {
            initInternal();
        }
    }

    @Override
    public void dispose() {
    }

    /**
     * Runs under the instance lock and calls closeMediaStream first. initInternal calls it only
     * after assigning mVideoSource, so there the null-source check passes.
     */
    private void ensureLocalMediaStreamReady() {
        synchronized (this) {
            closeMediaStream();
            if (mLivePlayer == null || mLivePlayer.getPeerConnectionFactory() == null) {
                Log.e(TAG, "LivePlayer or PeerConnectionFactory is null, cannot create media stream etc.");
                return;
            }

            if (mVideoSource == null) {
                Log.e(TAG, "Video source is null, cannot create video track");
                return;
            }

            mMediaStream = mLivePlayer.getPeerConnectionFactory().a("BJYSCREEN");
            mVideoTrack = mLivePlayer.getPeerConnectionFactory().a(VIDEO_TRACK_ID, mVideoSource);
            // When called from initInternal, mState is still CREATING, so the track starts
            // enabled; it starts disabled only in the CLOSED state.
            mVideoTrack.setEnabled(mState != STREAM_STATE.CLOSED);
            mMediaStream.a(mVideoTrack);
            setMediaStreamAlive(true);
        }
    }

    /**
     * Reads the real metrics of the default display; getRealMetrics needs API 17, hence the
     * annotation.
     */
    @TargetApi(17)
    private DisplayMetrics getDisplayMetrics() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mLivePlayer.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    @TargetApi(21)
    private void initInternal() {
        // Activity.RESULT_OK is -1 and the static code starts at 0, so until
        // setMediaProjectionPermissionResult stores a granted result this check fails and E11009
        // is reported.
        boolean hasPermission = mediaProjectionPermissionResultCode == Activity.RESULT_OK;
        if (!hasPermission) {
            Log.e(TAG, "User didn't give permission to capture the screen.");
            reportError(Errors.E11009);
            return;
        }

        if (mediaProjectionPermissionResultData == null) {
            Log.e(TAG, "MediaProjectionPermissionResultData is null, cannot create screen capture object");
            reportError(Errors.E11009);
            return;
        }

        Log.v(TAG, "Screen stream has not been created, create it");
        // Set before any setup. If the factory check below returns early, the state stays
        // CREATING, and init() then ignores later calls. A caught exception resets it to INIT.
        mState = STREAM_STATE.CREATING;
        try {
            this.mCapture = new eb(mediaProjectionPermissionResultData, new ScreenCaptureCallback(this));

            if ((this.mLivePlayer == null) || (this.mLivePlayer.getPeerConnectionFactory() == null)) {
                Log.e(TAG, "Null pointer object, cannot initialize screen stream");
                return;
            }

            this.surfaceTextureHelper = ob.a("ScreenVideoCaptureThread", this.mLivePlayer.getEglBaseCtx());
            this.mVideoSource = this.mLivePlayer.getPeerConnectionFactory().a(true);

            mCapture.a(1080, 1920, 15, surfaceTextureHelper, mLivePlayer.getContext(), mVideoSource.b());
            ensureLocalMediaStreamReady();
            // Reached only when every setup step above returned without throwing.
            mState = STREAM_STATE.CREATED;
        } catch (Exception e) {
            e.printStackTrace();
            mState = STREAM_STATE.INIT;
            reportError(Errors.E11009);
        }
    }

    /**
     * The error is delivered only when the player has an observer; otherwise it is dropped.
     */
    private void reportError(Errors errors) {
        if (mLivePlayer.livePlayerObserver != null) {
            mLivePlayer.livePlayerObserver.error(errors);
        }
    }
}
