/*
 * Wraps a local stream's camera switch as a Runnable, so whatever runs it performs the switch.
 */
package com.baijiayun.bjyrtcsdk.Stream;

class SwitchCameraTask implements Runnable {
    final LocalStream stream;

    SwitchCameraTask(LocalStream stream) {
        this.stream = stream;
    }

    @Override
    public void run() {
        stream.switchCameraInternal();
    }
}
