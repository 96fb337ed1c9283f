/*
 * Runs the WebRTC setup for a LivePlayer and writes the results back into that player's fields.
 * run() joins four field-trial strings and initializes PeerConnectionFactory. It then fills
 * player.encoderFactory and player.decoderFactory from player.rootEglBase and logs each codec that
 * the encoder side reports. Next it builds player.peerConnectionFactory from the options, the
 * audio module from player.createJavaAudioDevice() and both codec factories. On success it marks
 * the player ready, notifies the observer and may restart a pending preview; on failure it reports
 * Errors.E11010 and leaves the player not ready.
 */
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import java.util.Map;

import org.webrtc.D;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.a.c_2;
import org.webrtc.audio.a_2;
import org.webrtc.ga;
import org.webrtc.ha;
import org.webrtc.xb;

class PeerConnectionFactoryInitTask implements Runnable {
    final LivePlayer player;
    final boolean enableHwAcceleration;
    final Context context;

    PeerConnectionFactoryInitTask(LivePlayer player, boolean enableHwAcceleration, Context ctx) {
        this.player = player;
        this.enableHwAcceleration = enableHwAcceleration;
        this.context = ctx;
    }

    @Override
    public void run() {
        LogUtil.d(TAG, "Initialize WebRTC. Enable video HW acceleration: " + enableHwAcceleration);
        // The field-trial string is plain concatenation, so each constant must end with "/" to
        // keep its entry apart from the next, as all four here do.
        String fieldTrials = "";
        fieldTrials += DISABLE_WEBRTC_AGC_FIELDTRIAL;
        fieldTrials += VIDEO_MTK_H264_ENCODER;
        fieldTrials += VIDEO_MTK_VP8_ENCODER;
        fieldTrials += VIDEO_INTEL_VP8_ENCODER;

        PeerConnectionFactory.b_2.a_2 builder = PeerConnectionFactory.b_2.a(context);
        builder.a(fieldTrials);
        builder.a(true);

        // Runs the initialization built above before any factory object below is created.
        PeerConnectionFactory.a(builder.a());

        // Create peer connection factory.
        player.encoderFactory = new ha(player.rootEglBase.a(), true, false);
        player.decoderFactory = new ga(player.rootEglBase.a());

        for (xb info : player.encoderFactory.getSupportedCodecs()) {
            String result = "";
            for (Map.Entry<String, String> param : info.b.entrySet()) {
                result += (param.getKey() + ":" + param.getValue()) + " ";
            }
            Log.v(TAG, "DefaultVideoEncoderFactory support: " + info.a + ", " + result);
        }

        PeerConnectionFactory.c_2 options = new PeerConnectionFactory.c_2();
        options.a = true;
        c_2.a(true);

        a_2 adm = player.createJavaAudioDevice();
        player.mCameraNum = (new D()).a().length;
        PeerConnectionFactory.a_2 factoryBuilder = PeerConnectionFactory.b();
        factoryBuilder.a(options);
        factoryBuilder.a(adm);
        factoryBuilder.a(player.encoderFactory);
        factoryBuilder.a(player.decoderFactory);
        player.peerConnectionFactory = factoryBuilder.a();
        // The audio module is released as soon as it has been handed to the factory builder, and
        // no reference to it is kept here.
        adm.release();

        if (player.mEnableNativeDebugLog)
            Logging.a(Logging.a_2.LS_VERBOSE);

        // Without a factory the player is never marked ready, whether or not an observer is set.
        if (player.peerConnectionFactory == null) {
            LogUtil.e(TAG, "Fatal error: failed to create PeerConnectionFactory");
            if (player.livePlayerObserver != null) {
                player.livePlayerObserver.error(Errors.E11010);
            }
            return;
        }

        // The flag is set before ready() is called, so the observer already sees mLivePlayReady as
        // true.
        player.mLivePlayReady = true;
        if (player.livePlayerObserver != null) {
            player.livePlayerObserver.ready();
        }

        // startPreview is replayed with the stored view and events only when mRestartPreview is
        // set and a view is stored.
        if (player.mRestartPreview && player.mPreviewView != null) {
            LogUtil.w(TAG, "PCF ready, restart preview");
            player.startPreview(player.mPreviewView, player.mPreviewEvents);
        }
    }

    private static final String TAG = "bjyrtc-LivePlayer";
    private static final String DISABLE_WEBRTC_AGC_FIELDTRIAL = "WebRTC-Audio-MinimizeResamplingOnMobile/Enabled/";

    private static final String VIDEO_MTK_H264_ENCODER = "WebRTC-MediaTekH264/Enabled/";
    private static final String VIDEO_MTK_VP8_ENCODER = "WebRTC-MediaTekVP8/Enabled/";
    private static final String VIDEO_INTEL_VP8_ENCODER = "WebRTC-IntelVP8/Enabled/";
}
