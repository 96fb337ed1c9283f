package lib.player.component.base.listener;

import android.os.Bundle;

/**
 * Hears an event a player component sends (a seek, a pause, a rate ...), by its code.
 */
public interface OnReceiverEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
