/*
 * Covers the video player screen. Robolectric starts no services, so each test builds the
 * background play service, registers its binder for bindService and takes the player from that
 * binder to watch its state. Screens are reached through the same routes other screens use: either
 * the proxy route for playbacks or "/playvideo/open" for recorded chapters. Playing time is
 * advanced by idling the main looper in 100 ms steps.
 */
package com.nj.baijiayun.player;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_books.BooksTests;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.imuxuan.floatingview.c_2;
import com.nj.baijiayun.player.service.BackgroundPlayService;
import com.nj.baijiayun.player.ui.VideoPlayActivity;
import com.nj.baijiayun.player.ui.VideoProxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import testsupport.StandIn;

import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player screen, reached by the routes the course and download screens use. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private ServiceController<BackgroundPlayService> service;
    private IBJYVideoPlayer player;

    /** The system's part: the play service that the player screen binds to (Robolectric runs none). */
    public static ServiceController<BackgroundPlayService> playService() {
        // The service is only created, not started, and its binder is returned whenever anything
        // binds to this component.
        ServiceController<BackgroundPlayService> service = Robolectric.buildService(BackgroundPlayService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BackgroundPlayService.class), service.get().onBind(new Intent()));
        return service;
    }

    /** Lets the player play for the time, a tenth of a second at a time. */
    public static void play(long millis) {
        // For example, play(2000) idles 20 steps of 100 ms, and a value that is not a multiple of
        // 100 is rounded up to the next step.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Before
    public void setUp() {
        BooksTests.start(false);
        service = playService();
        // The player is read from a binder of the same service the screen binds to, so both see
        // the same player.
        player = ((BackgroundPlayService.PlayServiceBinder) service.get().onBind(new Intent())).getPlayer();
    }

    /** A recorded chapter as VideoPlayHelper opens it. */
    private ActivityController<VideoPlayActivity> openVideo(String token) {
        Bundle extras = new Bundle();
        extras.putString("token", token);
        extras.putString("isOnLine", "1");
        extras.putLong("videoId", 3001);
        extras.putString("type", "video");
        ARouter.getInstance().build("/playvideo/open").with(extras).navigation();
        // The route only records the start, and BooksTests.next returns that intent so the
        // activity can be built and set up from it.
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, BooksTests.next("/playvideo/open")).setup();
        // Opening is not done until the player has left STATE_IDLE, whether it went on to play or
        // failed.
        StandIn.waitFor(() -> player.getPlayerStatus() != PlayerStatus.STATE_IDLE);
        return screen;
    }

    @Test
    public void aPlaybackGoesThroughTheProxyToThePlayer() {
        Bundle extras = new Bundle();
        extras.putString("type", "backplay");
        extras.putString("pb_room_id", "20010101");
        extras.putString("pb_room_token", "room-20010101-1");
        BooksTests.open(VideoProxyActivity.class, "/sdk/videoproxy", extras);
        // The proxy screen starts the player screen, whose intent is taken next and launched.
        VideoPlayActivity screen = BooksTests.launch(VideoPlayActivity.class, BooksTests.next());
        StandIn.waitFor(() -> player.isPlaying());
        play(1000);
        text(screen, "暂停");
        text(screen, "00:01");
    }

    @Test
    public void leftWhilePlayingItPlaysOnUntilTheFloatingWindowCloses() {
        // Pausing and stopping the activity mimics leaving the screen while the service keeps the
        // player running.
        openVideo("token-3001").pause().stop();
        play(2000);
        assertTrue(player.isPlaying());
        // 2000 ms of looper time reads back as position 2.
        assertEquals(2, player.getCurrentPosition());

        // After this click the service must have stopped itself, and destroying it then stops the
        // player.
        c_2.b().c().getChildAt(1).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(player.isPlaying());
    }

    @Test
    public void aVideoThatCannotLoadOffersARetry() {
        // An empty token makes loading fail, and the screen shows the failure text with a retry.
        VideoPlayActivity screen = openVideo("").get();
        text(screen, "视频加载失败");
        text(screen, "重试");
    }
}
