/*
 * Wraps one video view, draws every frame it receives through onFrame, and can copy frames to a
 * raw YUV file. The two Context constructors create either a SurfaceViewRenderer or a
 * TextureViewRenderer, chosen by useSurfaceView. The SurfaceView constructor creates neither, so
 * init, onFrame and the setters then reach no renderer, and getRenderView returns the given view.
 * saveVideoFrameToYuvData turns dumping on, and onFrame writes frames until MAX_DUMP_FRAME_COUNT
 * is reached, after which stopDump closes the file. dispose also stops any dump and releases the
 * renderer.
 */
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import com.baijiayun.bjyrtcsdk.Stream.AbstractStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.webrtc.Fb;
import org.webrtc.Ib;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.ab;
import org.webrtc.ja;

public class VideoPlayer implements Ib {
    private static final String TAG = "bjyrtc-BJYRtcVideoPlayer";

    /**
     * This stays true under the SurfaceView constructor, which is why getRenderView checks
     * mDirectVideoView first.
     */
    private boolean mUseSurfaceView = true;
    private SurfaceViewRenderer mSurfaceViewRenderer;
    private TextureViewRenderer mTextureViewRenderer;
    private SurfaceView mDirectVideoView;
    private ab.b_2 mRenderEvents;
    private Context mCtx;

    /**
     * Once 100 frames have been written, the next frame seen while dumping ends the dump instead
     * of being written, although it is still rendered.
     */
    private static final int MAX_DUMP_FRAME_COUNT = 100;

    /**
     * Counts only frames whose writes finished without an IOException; stopDump resets it to 0.
     */
    private int mDumpFrameCount;

    private FileOutputStream mOutputStream;

    private File mYuvFile;

    /**
     * Set by saveVideoFrameToYuvData and cleared by stopDump; both onFrame and saveFrameToYuvFile
     * check it.
     */
    private boolean bDumpVideoFrameToFile = false;


    public VideoPlayer(Context ctx, boolean useSurfaceView) {
        mCtx = ctx;
        mUseSurfaceView = useSurfaceView;
        if (mUseSurfaceView)
            mSurfaceViewRenderer = new SurfaceViewRenderer(ctx);
        else
            mTextureViewRenderer = new TextureViewRenderer(ctx);
    }

    public VideoPlayer(Context ctx, AttributeSet set, boolean useSurfaceView) {
        mCtx = ctx;
        mUseSurfaceView = useSurfaceView;
        if (mUseSurfaceView)
            mSurfaceViewRenderer = new SurfaceViewRenderer(ctx, set);
        else
            mTextureViewRenderer = new TextureViewRenderer(ctx, set);
    }

    public VideoPlayer(SurfaceView directView) {
        mDirectVideoView = directView;
    }

    /**
     * Utility method to read buffer to byte[].
     *
     * @param reusedArrayBuffer: if it is null or shorter than the remaining bytes, a new byte[] is created
     */
    private static byte[] bufferToArray(byte[] reusedArrayBuffer, ByteBuffer buffer) {
        int remaining = buffer.remaining();
        if (reusedArrayBuffer == null || remaining > reusedArrayBuffer.length) {
            reusedArrayBuffer = new byte[remaining];
        }
        // Every caller here passes null, so the array is exactly the remaining length and the
        // whole rest of the buffer is copied.
        buffer.get(reusedArrayBuffer, 0, reusedArrayBuffer.length);
        return reusedArrayBuffer;
    }

    private void saveFrameToYuvFile(Fb frame) {
        if (!bDumpVideoFrameToFile)
            return;
        frame.b();
        Fb.b_2 i420Buffer = frame.k().a();
        byte[] yBuffer = bufferToArray(null, i420Buffer.d());
        byte[] cbBuffer = bufferToArray(null, i420Buffer.c());
        byte[] crBuffer = bufferToArray(null, i420Buffer.e());

        int width = i420Buffer.getWidth();
        int height = i420Buffer.getHeight();

        // Odd sizes round up: a 641x481 frame writes 321 bytes per chroma row and 241 rows for
        // each chroma array.
        int chromeWidth = (width + 1) / 2;
        int chromeHeight = (height + 1) / 2;

        if (mYuvFile == null) {
            // The name takes the size of the first dumped frame, and later frames of any size are
            // appended to this same file.
            mYuvFile = new File("/sdcard/bjy_yuv420p_" + width + "x" + height + ".yuv");
            try {
                if (mOutputStream != null) {
                    mOutputStream.close();
                    mOutputStream = null;
                }
                mOutputStream = new FileOutputStream(mYuvFile);
            } catch (IOException e) {
                e.printStackTrace();
                mYuvFile = null;
                frame.release();
                return;
            }
        }

        // The frame is released once its three buffers have been copied into arrays, before any
        // file write; the open-failure path above releases it too.
        frame.release();

        try {
            // The Y array is written whole, while each chroma row writes only chromeWidth bytes
            // and then moves its offset on by h() or i(), so any bytes past chromeWidth in a row
            // are left out.
            mOutputStream.write(yBuffer);

            int cbOffset = 0;
            for (int i = 0; i < chromeHeight; ++i) {
                mOutputStream.write(cbBuffer, cbOffset, chromeWidth);
                cbOffset += i420Buffer.h();
            }
            int crOffset = 0;
            for (int i = 0; i < chromeHeight; ++i) {
                mOutputStream.write(crBuffer, crOffset, chromeWidth);
                crOffset += i420Buffer.i();
            }
            mOutputStream.flush();
            // A frame is counted only after its flush succeeds.
            mDumpFrameCount++;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A second call does nothing further, since the stream and both renderers are nulled after
     * they are closed or released.
     */
    public void dispose() {
        stopDump();
        if (mRenderEvents != null) {
            mRenderEvents = null;
        }
        if (mSurfaceViewRenderer != null) {
            mSurfaceViewRenderer.a();
            mSurfaceViewRenderer = null;
        }

        if (mTextureViewRenderer != null) {
            mTextureViewRenderer.release();
            mTextureViewRenderer = null;
        }
    }

    /** Ends a dump: the stream is closed and the next dump opens a new file. */
    private void stopDump() {
        bDumpVideoFrameToFile = false;
        mDumpFrameCount = 0;
        try {
            if (mOutputStream != null) {
                mOutputStream.flush();
                mOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOutputStream = null;
        mYuvFile = null;
    }

    public View getRenderView() {
        if (mDirectVideoView != null)
            return mDirectVideoView;
        else if (mUseSurfaceView)
            return mSurfaceViewRenderer;
        else
            return mTextureViewRenderer;
    }

    /**
     * Stores rendererEvents and passes both arguments to whichever renderer exists; under the
     * SurfaceView constructor it only stores the events.
     */
    public void init(ja.b_2 renderEGLContext, ab.b_2 rendererEvents) {
        mRenderEvents = rendererEvents;
        if (mSurfaceViewRenderer != null) {
            mSurfaceViewRenderer.a(renderEGLContext, rendererEvents);
        }

        if (mTextureViewRenderer != null) {
            mTextureViewRenderer.init(renderEGLContext, rendererEvents);
        }
    }

    @Override
    public void onFrame(Fb frame) {
        if (bDumpVideoFrameToFile) {
            if (mDumpFrameCount < MAX_DUMP_FRAME_COUNT) {
                saveFrameToYuvFile(frame);
            } else {
                stopDump();
            }
        }

        // Rendering follows the dump step, and the SurfaceViewRenderer is checked first, although
        // the constructors create at most one renderer.
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.onFrame(frame);
        else if (mTextureViewRenderer != null)
            mTextureViewRenderer.onFrame(frame);
    }

    /**
     * Wraps cb with this player for whichever renderer exists, passing 1.0f; under the SurfaceView
     * constructor cb is handed to nothing.
     */
    public void saveScreenshot(AbstractStream.CaptureCallback cb) {
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.a(new VideoPlayerCaptureCallback(this, cb), 1.0f);
        if (mTextureViewRenderer != null)
            mTextureViewRenderer.addFrameListener(new VideoPlayerCaptureListener(this, cb), 1.0f);
    }

    /**
     * Only sets the flag, and the first frame that reaches saveFrameToYuvFile opens the file;
     * calling it after a finished dump starts a new file.
     */
    public void saveVideoFrameToYuvData(){
        bDumpVideoFrameToFile = true;
    }

    /**
     * This setter and the three after it reach nothing when the object was built from a
     * SurfaceView.
     */
    public void setEnableHardwareScaler(boolean enabled) {
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.setEnableHardwareScaler(enabled);
        if (mTextureViewRenderer != null)
            mTextureViewRenderer.setEnableHardwareScaler(enabled);
    }

    public void setMirror(boolean mirror) {
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.setMirror(mirror);
        if (mTextureViewRenderer != null)
            mTextureViewRenderer.setMirror(mirror);
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.setMirrorVertically(mirrorVertically);
        if (mTextureViewRenderer != null)
            mTextureViewRenderer.setMirrorVertically(mirrorVertically);
    }

    public void setScalingType(ab.c_2 scalingType) {
        if (mSurfaceViewRenderer != null)
            mSurfaceViewRenderer.setScalingType(scalingType);
        if (mTextureViewRenderer != null)
            mTextureViewRenderer.setScalingType(scalingType);
    }
}
