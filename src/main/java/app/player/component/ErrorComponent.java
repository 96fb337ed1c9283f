/*
 * Shows the error layout with a retry button. A click sends EVENT_RETRY, which ComponentImpl turns
 * into an empty bundle. Each status event shows the view on STATE_ERROR and sets it GONE for any
 * other status.
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baijiayun.qinxin.R;
import com.baijiayun.videoplayer.player.PlayerStatus;

/**
 * The player's error with a retry.
 */
public class ErrorComponent extends ComponentImpl {

    public ErrorComponent(Context context) {
        super(context, ComponentManager.ERROR_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.player_component_error, null);
        view.findViewById(R.id.player_error_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyReceiverEvent(EVENT_RETRY, null);
            }
        });
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAYER_EVENT_STATUS) {
            // getView inflates the layout on first use, so a status event may come before the view
            // has been requested.
            getView().setVisibility(bundle.getSerializable("serializable_data") == PlayerStatus.STATE_ERROR ? View.VISIBLE : View.GONE);
        }
    }
}
