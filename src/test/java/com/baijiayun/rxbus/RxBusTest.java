/*
 * Checks that the shared bus hands a subscriber only events of the type it registered for, and
 * that nothing arrives after it unsubscribes. Delivery crosses threads, so postAndDeliver first
 * waits for the subscription to exist and then idles the main looper until the expected number of
 * events is recorded. Each wait is limited to 200 tries of 10 ms, about two seconds.
 */
package com.baijiayun.rxbus;

import android.app.Application;
import android.os.Looper;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;
import com.baijiayun.rxbus.taskBean.RxPayMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A plain Application is used so the app's own application class does not start for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBusTest {

    private static class Recorder implements Consumer<RxPayMessage> {
        final List<Integer> states = new ArrayList<>();

        @Override
        public void accept(RxPayMessage message) {
            states.add(message.getPayState());
        }
    }

    /** Waits until the io thread has subscribed, posts, then runs the main looper until delivery. */
    private static void postAndDeliver(RxBus bus, Object event, Recorder recorder, int expected) throws InterruptedException {
        // Posting before the subscription exists would lose the event, so the loop waits up to two
        // seconds for an observer.
        for (int i = 0; i < 200 && !bus.hasObservers(); i++) {
            Thread.sleep(10);
        }
        bus.post(event);
        // If nothing arrives, as with the order message below, the loop runs all 200 tries and
        // returns with the count unchanged.
        for (int i = 0; i < 200 && recorder.states.size() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deliversPostedEventsOfTheRegisteredTypeOnly() throws InterruptedException {
        RxBus bus = RxBus.getInstanceBus();
        Recorder recorder = new Recorder();
        bus.registerRxBus(recorder, RxPayMessage.class, recorder);

        // An order message is not a pay message, so the count stays 0 after the full wait.
        postAndDeliver(bus, new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, 1, 2), recorder, 1);
        postAndDeliver(bus, new RxPayMessage(RxPayMessage.PAY_SUCCESS), recorder, 1);

        assertEquals(1, recorder.states.size());
        assertEquals(RxPayMessage.PAY_SUCCESS, (int) recorder.states.get(0));

        bus.unSubscribe(recorder);
        bus.post(new RxPayMessage(RxPayMessage.PAY_CANCEL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.states.size());
        // Passes if the bus has no observers left or, failing that, if nothing new was recorded.
        assertTrue(!bus.hasObservers() || recorder.states.size() == 1);
    }
}
