/*
 * Posts a COURSE_INVALID message on RxBus while MainActivity is up and expects an InvalidActivity
 * start. Built from that intent, the activity must show the main_invalid_tip text and finish when
 * its ImageButton is clicked.
 */
package com.baijiayun.qinxin.module_main;

import android.content.Intent;

import com.baijiayun.qinxin.module_main.ui.InvalidActivity;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvalidActivityTest {

    @Test
    public void theExpiredCourseEventShowsThePageAndItsBackButtonLeaves() {
        MainTestHelper.start(0);
        MainTestHelper.main(null);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.COURSE_INVALID, null, null));
        // peekNextStartedActivity leaves the intent queued, so nextStarted below can still take
        // it.
        MainTestHelper.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = MainTestHelper.nextStarted();
        InvalidActivity invalid = Robolectric.buildActivity(InvalidActivity.class, intent).setup().get();
        MainTestHelper.awaitText(invalid, invalid.getString(R.string.main_invalid_tip));
        // The back button is found by type: the first shown ImageButton in the view tree.
        MainTestHelper.click(MainTestHelper.await(invalid, v -> v instanceof android.widget.ImageButton));
        assertTrue(invalid.isFinishing());
    }
}
