/*
 * Passes seek bar input to the controller. Changes made by the user report the progress and max.
 * Releasing the thumb stores the final progress and schedules the controller's seekRunnable for
 * 300 ms later.
 */
package app.player.component;

import android.widget.SeekBar;

class ProgressListener implements SeekBar.OnSeekBarChangeListener {
    final ControllerComponent controller;

    ProgressListener(ControllerComponent controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes set by code rather than by the user's touch are skipped, so progress updates
        // made by the controller do not echo back into it.
        if (fromUser) {
            this.controller.onSeekProgressChanged(progress, seekBar.getMax());
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.controller.seekProgress = seekBar.getProgress();
        // The pending runnable is removed first, so several releases within 300 ms lead to only
        // one run of seekRunnable, using the latest progress.
        this.controller.handler.removeCallbacks(this.controller.seekRunnable);
        this.controller.handler.postDelayed(this.controller.seekRunnable, 300L);
    }
}
