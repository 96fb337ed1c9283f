/*
 * Handler on the given looper that hides the controller when it receives message code 101. Every
 * other message code is ignored.
 */
package app.player.component;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ControllerHandler extends Handler {
    final ControllerComponent controller;

    ControllerHandler(ControllerComponent controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 101) {
            this.controller.setControllerVisible(false);
        }

    }
}
