/*
 * Pairs each registered listener with a scale in two parallel lists. onFrame gives each listener
 * the result of frame.toBitmap with that listener's scale, then clears both lists, so each
 * listener is served once. Mirroring flips the view itself through its scale properties and leaves
 * the frames untouched.
 */
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.Fb;
import org.webrtc.ab;
import org.webrtc.ja;
import org.webrtc.ra;

/**
 * Renders frames into a TextureView; the next frame after addFrameListener goes to the listener as
 * a bitmap.
 */
public class TextureViewRenderer extends TextureView {
    /**
     * Kept index-aligned with mFrameScales: addFrameListener appends to both and release clears
     * both, so entry i's scale belongs to listener i.
     */
    private final List<ra.c_2> mFrameListeners = new ArrayList<>();
    private final List<Float> mFrameScales = new ArrayList<>();
    private boolean mMirror;
    private boolean mMirrorVertically;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(ja.b_2 sharedContext, ab.b_2 rendererEvents) {
    }

    public void release() {
        mFrameListeners.clear();
        mFrameScales.clear();
    }

    /**
     * Two listeners added with scales 1.0 and 0.5 each get their own bitmap from one frame; a
     * later frame finds both lists empty and calls no one.
     */
    public void onFrame(Fb frame) {
        for (int i = 0; i < mFrameListeners.size(); i++) {
            mFrameListeners.get(i).a(frame.toBitmap(mFrameScales.get(i)));
        }
        release();
    }

    public void addFrameListener(ra.c_2 listener, float scale) {
        mFrameListeners.add(listener);
        mFrameScales.add(scale);
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void setMirror(boolean mirror) {
        mMirror = mirror;
        // A scale of -1 flips the view about its pivot, which is the centre by default.
        setScaleX(mMirror ? -1 : 1);
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        mMirrorVertically = mirrorVertically;
        setScaleY(mMirrorVertically ? -1 : 1);
    }

    public void setScalingType(ab.c_2 scalingType) {
    }
}
