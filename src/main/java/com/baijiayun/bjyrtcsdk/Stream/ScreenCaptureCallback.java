package com.baijiayun.bjyrtcsdk.Stream;

import android.media.projection.MediaProjection;

/**
 * Told when the user or the system stops the screen projection.
 */
class ScreenCaptureCallback extends MediaProjection.Callback {
    final ScreenStream stream;

    ScreenCaptureCallback(ScreenStream stream) {
        this.stream = stream;
    }

    @Override
    public void onStop() {
        stream.dispose();
    }
}
