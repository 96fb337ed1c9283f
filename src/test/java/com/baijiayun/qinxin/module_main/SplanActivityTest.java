/*
 * Robolectric tests of the launcher screen SplanActivity. launch checks that the manifest's launch
 * intent names this activity and builds it through setup, which starts its countdown. The tests
 * then move the main looper's clock forward. Either the countdown's end or a tap on the countdown
 * view opens MainActivity, and the tests check it opens only once. A later tap or a destroyed
 * splash must not start it again.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;
import android.os.Looper;

import com.baijiayun.qinxin.module_main.ui.MainActivity;
import com.baijiayun.qinxin.module_main.ui.SplanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplanActivityTest {

    private ActivityController<SplanActivity> splash;

    @Before
    public void launch() {
        MainTestHelper.start(-1);
        // the manifest's launcher
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher activity changes, so these tests keep covering the
        // screen the app really opens with.
        assertEquals(SplanActivity.class.getName(), launcher.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so the countdown is already
        // running when each test begins.
        splash = Robolectric.buildActivity(SplanActivity.class, launcher).setup();
    }

    @Test
    public void theCountdownEndsOnTheMainScreen() {
        // At 1.5 s nothing may be started yet. After 2 s more, 3.5 s in all, MainActivity must
        // have been started, so the countdown ends between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(MainTestHelper.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), MainTestHelper.nextStarted().getComponent().getClassName());
        // The splash finishes itself once it hands over to the main screen.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void aTapSkipsAndTheCountdownDoesNotOpenItAgain() {
        MainTestHelper.click(splash.get().findViewById(R.id.cdv));
        assertEquals(MainActivity.class.getName(), MainTestHelper.nextStarted().getComponent().getClassName());
        // The splash is destroyed after the skip. With 5 s idled afterwards, a countdown still
        // running would start MainActivity a second time and the null check would fail.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(MainTestHelper.nextStarted());
    }

    @Test
    public void aTapAfterTheCountdownOpensNothingMore() {
        // Four seconds is past the 3.5 s at which the countdown has ended, and the start it caused
        // is taken off the queue. The null check below then sees only starts caused by the late
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainTestHelper.nextStarted();
        splash.get().findViewById(R.id.cdv).performClick();
        assertNull(MainTestHelper.nextStarted());
        // A tap after the countdown is ignored: nothing starts and the activity is not destroyed
        // by it.
        assertFalse(splash.get().isDestroyed());
    }
}
