/*
 * Plays a bought recorded chapter of course 104 from its outline and drives the player's
 * controller. The video proxy screen starts the player screen, which is launched by hand, and play
 * advances the playback by a set number of milliseconds. Seeking, the rate and pausing are then
 * checked through the time text.
 */
package com.baijiayun.qinxin.module_course;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.nj.baijiayun.player.PlayerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.baijiayun.qinxin.module_books.BooksTests.click;
import static com.baijiayun.qinxin.module_books.BooksTests.text;
import static com.nj.baijiayun.player.PlayerTest.play;

/** A bought recorded chapter played from the outline (course 104, user 1). */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {

    @Test
    public void theChapterPlaysAndTheControllerSeeksChangesRateAndPauses() {
        CourseTests.start(true);
        // The chapter plays only if course 104 counts as bought.
        CourseTests.buy(104);
        PlayerTest.playService();
        Activity course = CourseInfoActivityTest.open(104);
        CourseTests.tap(course, "家乡与工作");
        CourseTests.launch(CourseTests.next("/sdk/videoproxy"));
        // The proxy starts the player screen by an intent with no route, so next() takes it
        // without a path check.
        Activity screen = CourseTests.launch(CourseTests.next());
        text(screen, "暂停");
        // "10:00" is the shown length of the chapter, so the middle of the bar should be 05:00.
        text(screen, "10:00");

        SeekBar bar = (SeekBar) screen.findViewById(R.id.player_controller_seek);
        // The x lies in the middle of the track between the paddings: with a width of 200 and
        // paddings of 10, it is 10 + 180 / 2 = 100.
        float middle = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, middle, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, middle, 5, 0));
        play(1300);
        // Seeking to 05:00 and then playing 1300 ms gives 05:01.
        text(screen, "05:01");

        click(text(screen, "1.0X"));
        click(text(screen, "2.0X"));
        play(1000);
        // At 2.0X, 1000 ms of play moves the time two seconds, from 05:01 to 05:03.
        text(screen, "05:03");

        click(text(screen, "暂停"));
        play(2000);
        text(screen, "播放");
        // While paused, 2000 ms of play leaves the time at 05:03 and the button reads "播放".
        text(screen, "05:03");
    }
}
