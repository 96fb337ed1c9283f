/*
 * Builds a centered ProgressBar that starts hidden. Buffering-start shows it and buffering-end
 * hides it. Other events leave it unchanged.
 */
package app.player.component;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner while the player buffers.
 */
public class LoadingComponent extends ComponentImpl {

    public LoadingComponent(Context context) {
        super(context, ComponentManager.LOADING_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        ProgressBar bar = new ProgressBar(context);
        bar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // GONE until the first buffering-start, so nothing shows before the player buffers.
        bar.setVisibility(View.GONE);
        return bar;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAYER_EVENT_BUFFERING_START) {
            getView().setVisibility(View.VISIBLE);
        } else if (eventCode == PLAYER_EVENT_BUFFERING_END) {
            getView().setVisibility(View.GONE);
        }
    }
}
