package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.LivePlayer;

import java.util.Vector;

/**
 * The capture formats a local stream's camera supports.
 */
class CaptureFormatList extends Vector<LivePlayer.RTCCaptureFormat> {
    final LocalStream stream;

    CaptureFormatList(LocalStream stream) {
        this.stream = stream;
    }
}
