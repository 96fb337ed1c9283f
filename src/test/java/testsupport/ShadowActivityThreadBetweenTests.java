package testsupport;

import android.app.ActivityThread;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Robolectric's ActivityThread, but while Robolectric sets up a test, before the test's
 * application exists, the current application is the one of the test before, where Robolectric's
 * throws a NullPointerException. An answer of that test which reaches the main looper in that
 * moment still lays out its screen's text, and text layout asks for the current application.
 * robolectric.properties installs it for every test.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowActivityThreadBetweenTests extends ShadowActivityThread {

    private static Application last;

    @Implementation
    protected static Application currentApplication() {
        if (RuntimeEnvironment.getActivityThread() != null) {
            last = ShadowActivityThread.currentApplication();
        }
        return last;
    }
}
