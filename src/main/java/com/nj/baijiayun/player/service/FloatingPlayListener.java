/*
 * Turns the floating control's play toggle into calls on the service's player: a play request
 * resumes only a paused player, and a stop request pauses only a playing one.
 */
package com.nj.baijiayun.player.service;

import com.baijiayun.videoplayer.player.PlayerStatus;
import com.imuxuan.floatingview.EnFloatingView;

class FloatingPlayListener implements EnFloatingView.a_2 {
    final BackgroundPlayService service;

    FloatingPlayListener(BackgroundPlayService service) {
        this.service = service;
    }

    @Override
    public void a(boolean isPlaying) {
        if (isPlaying && service.player.getPlayerStatus() == PlayerStatus.STATE_PAUSED)
            service.player.play();
        else if (!isPlaying && service.player.isPlaying())
            service.player.pause();
    }
}
