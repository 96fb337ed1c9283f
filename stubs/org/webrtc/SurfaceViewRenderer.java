// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/** A plain SurfaceView that counts the frames it gets and hands the next one to its frame listeners. */
public class SurfaceViewRenderer extends SurfaceView implements Ib {
    public int framesRendered;
    public boolean mirror, mirrorVertically, hardwareScaler, released;
    public ab.c_2 scalingType;
    private final List<ra.c_2> listeners = new ArrayList<>();
    private final List<Float> scales = new ArrayList<>();

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** release */
    public void a() {
        released = true;
    }

    /** init */
    public void a(ja.b_2 sharedContext, ab.b_2 events) {
        released = false;
    }

    /** addFrameListener */
    public void a(ra.c_2 listener, float scale) {
        listeners.add(listener);
        scales.add(scale);
    }

    @Override
    public void onFrame(Fb frame) {
        framesRendered++;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).a(frame.toBitmap(scales.get(i)));
        }
        listeners.clear();
        scales.clear();
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        this.mirrorVertically = mirrorVertically;
    }

    public void setScalingType(ab.c_2 scalingType) {
        this.scalingType = scalingType;
    }
}
