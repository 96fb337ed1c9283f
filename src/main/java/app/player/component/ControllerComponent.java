/*
 * Builds the controller overlay and keeps it in step with the player. The layout is inflated once.
 * Clicks on play, rate and definition become receiver events, and status and time events update
 * the play label, seek bar and time labels. Showing or hiding fades the top and bottom groups
 * through alpha animations, and message 101 is scheduled after HIDE_DELAY on the main-thread
 * handler. The view fields are set only in onCreateComponentView, so getView must run before any
 * player or receiver event reaches this component.
 */
package app.player.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.qinxin.R;
import com.baijiayun.videoplayer.player.PlayerStatus;

/**
 * The controller: rate and definition on top; play/pause, position, progress and duration below.
 * A tap shows or hides it; it hides itself five seconds after it shows or playing starts.
 */
public class ControllerComponent extends ComponentImpl {

    /**
     * Five seconds, in milliseconds, between showing (or playback starting while shown) and
     * message 101.
     */
    private static final long HIDE_DELAY = 5000;

    View controllerGroup;
    View bottomContainer;
    /**
     * Bound to the main looper, so its messages are handled on the UI thread whichever thread
     * posts them.
     */
    final Handler handler = new ControllerHandler(this, Looper.getMainLooper());
    int seekProgress;
    /**
     * Reads seekProgress when it runs, not when it is posted, so the last value written before
     * running is sent; a drag ending at 90 sends int_data 90.
     */
    final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            Bundle bundle = new Bundle();
            bundle.putInt("int_data", seekProgress);
            notifyReceiverEvent(EVENT_SEEK, bundle);
        }
    };
    private TextView playView;
    private TextView timeView;
    private TextView durationView;
    private TextView rateView;
    private TextView definitionView;
    private SeekBar seekBar;
    private boolean playing;
    /**
     * Starts true, so the first single tap calls setControllerVisible(false).
     */
    private boolean visible = true;

    public ControllerComponent(Context context) {
        super(context, ComponentManager.CONTROLLER_COMPONENT);
    }

    @Override
    protected View onCreateComponentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.player_component_controller, null);
        controllerGroup = view.findViewById(R.id.player_controller_top);
        bottomContainer = view.findViewById(R.id.player_controller_bottom);
        playView = (TextView) view.findViewById(R.id.player_controller_play);
        timeView = (TextView) view.findViewById(R.id.player_controller_time);
        durationView = (TextView) view.findViewById(R.id.player_controller_duration);
        rateView = (TextView) view.findViewById(R.id.player_controller_rate);
        definitionView = (TextView) view.findViewById(R.id.player_controller_definition);
        seekBar = (SeekBar) view.findViewById(R.id.player_controller_seek);
        seekBar.setOnSeekBarChangeListener(new ProgressListener(this));
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided from the last status event: started sends pause, anything else,
                // including no status yet, sends replay.
                notifyReceiverEvent(playing ? EVENT_PAUSE : EVENT_REPLAY, null);
            }
        });
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(0);
            }
        });
        definitionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(1);
            }
        });
        return view;
    }

    /** The menu alone hears which list to show. */
    private void showMenu(int list) {
        Bundle bundle = new Bundle();
        bundle.putString("private_event", ComponentManager.MENU_COMPONENT);
        bundle.putInt("int_data", list);
        notifyReceiverEvent(EVENT_SHOW_MENU, bundle);
    }

    void setControllerVisible(boolean visible) {
        this.visible = visible;
        // Clears any pending 101 so an earlier timer can't cut the new state short: shown at 0 s,
        // hidden and shown again at 4 s, the first message would otherwise fire at 5 s.
        handler.removeMessages(101);
        // Each fade starts from the opposite end regardless of the current alpha, so toggling
        // mid-fade jumps to that end first.
        ObjectAnimator group = ObjectAnimator.ofFloat(controllerGroup, "alpha", visible ? 0f : 1f, visible ? 1f : 0f);
        group.addListener(new GroupVisibilityListener(this, visible));
        group.start();
        ObjectAnimator bottom = ObjectAnimator.ofFloat(bottomContainer, "alpha", visible ? 0f : 1f, visible ? 1f : 0f);
        bottom.addListener(new BottomVisibilityListener(this, visible));
        bottom.start();
        // Only showing schedules the auto-hide; hiding leaves nothing pending.
        if (visible) {
            handler.sendEmptyMessageDelayed(101, HIDE_DELAY);
        }
    }

    /** While the bar is dragged, the time shows where the seek would go. */
    void onSeekProgressChanged(int progress, int max) {
        // max is not used; progress is in seconds, so 125 shows "02:05".
        timeView.setText(time(progress));
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == PLAYER_EVENT_STATUS) {
            // Any status other than STATE_STARTED counts as not playing.
            playing = bundle.getSerializable("serializable_data") == PlayerStatus.STATE_STARTED;
            playView.setText(playing ? R.string.player_pause : R.string.player_play);
            // The timer restarts on each started status, but only while shown, so a hidden
            // controller stays hidden.
            if (playing && visible) {
                handler.removeMessages(101);
                handler.sendEmptyMessageDelayed(101, HIDE_DELAY);
            }
        } else if (eventCode == PLAYER_EVENT_TIME) {
            // Max is the duration from int_arg, so the bar's progress units are seconds, like
            // int_data.
            seekBar.setMax(bundle.getInt("int_arg"));
            // While the user holds the bar, time events don't move the thumb or the time label;
            // the duration still updates.
            if (!seekBar.isPressed()) {
                seekBar.setProgress(bundle.getInt("int_data"));
                timeView.setText(time(bundle.getInt("int_data")));
            }
            durationView.setText(time(bundle.getInt("int_arg")));
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == EVENT_RATE) {
            // Float concatenation: 1.25f gives "1.25X", 1f gives "1.0X".
            rateView.setText(bundle.getFloat("float_data") + "X");
        } else if (eventCode == EVENT_DEFINITION) {
            // serializable_data must be a VideoDefinition; the label is its constant name.
            definitionView.setText(((VideoDefinition) bundle.getSerializable("serializable_data")).name());
        }
    }

    @Override
    public void onSingleTapUp(MotionEvent e) {
        // Each single tap flips the current state.
        setControllerVisible(!visible);
    }
}
