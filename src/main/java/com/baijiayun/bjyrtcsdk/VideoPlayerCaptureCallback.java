/*
 * Adapts a capture callback: each bitmap delivered to a() is passed straight to the wrapped
 * AbstractStream.CaptureCallback, and the stored VideoPlayer is not read here.
 */
package com.baijiayun.bjyrtcsdk;

import android.graphics.Bitmap;

import com.baijiayun.bjyrtcsdk.Stream.AbstractStream;

import org.webrtc.ra;

class VideoPlayerCaptureCallback implements ra.c_2 {
    final AbstractStream.CaptureCallback callback;
    final VideoPlayer player;

    VideoPlayerCaptureCallback(VideoPlayer videoPlayer, AbstractStream.CaptureCallback captureCallback) {
        this.player = videoPlayer;
        this.callback = captureCallback;
    }

    @Override
    public void a(Bitmap bitmap) {
        this.callback.onCapture(bitmap);
    }
}
