/*
 * A plain TextView that keeps the last status and, on each time event, shows it followed by
 * position/duration as mm:ss, for example the status, then "01:05/10:00".
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * In develop mode: the player's status and position.
 */
public class VideoInfoComponent extends ComponentImpl {

    /**
     * Null until the first status event, so the text reads "null" before then.
     */
    private Object status;

    public VideoInfoComponent(Context context) {
        super(context, ComponentManager.VIDEOINFO_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        return new TextView(context);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAYER_EVENT_STATUS) {
            status = bundle.getSerializable("serializable_data");
        } else if (eventCode == PLAYER_EVENT_TIME) {
            ((TextView) getView()).setText(status + " " + time(bundle.getInt("int_data")) + "/" + time(bundle.getInt("int_arg")));
        }
    }
}
