// Stand-in for FloatingView (com.imuxuan:floatingview): EnFloatingView as the callers' copy of it
// has it, a small floating player bar with a play/pause button and a close button.
// setOnCloseClickListener(listener) hears the close button; setOnPlayClickListener(a_2) hears the
// play/pause button, told whether it now plays (a_2.a(isPlaying)). It starts out playing.
package com.imuxuan.floatingview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class EnFloatingView extends LinearLayout {

    private final ImageView play;
    private final ImageView close;
    private boolean playing = true;
    private a_2 onPlayClickListener;

    public EnFloatingView(Context context) {
        super(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(24 * getResources().getDisplayMetrics().density);
        setBackground(background);
        play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_pause);
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playing = !playing;
                play.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                if (onPlayClickListener != null) {
                    onPlayClickListener.a(playing);
                }
            }
        });
        addView(play);
        close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(close);
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        close.setOnClickListener(listener);
    }

    public void setOnPlayClickListener(a_2 listener) {
        onPlayClickListener = listener;
    }

    public interface a_2 {
        void a(boolean isPlaying);
    }
}
