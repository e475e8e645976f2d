/*
 * Tests the three timed holding screens by moving Robolectric's paused main-looper clock forward
 * by hand. The shared helper checks that each screen hands off at exactly five seconds, and the
 * back test checks that closing a screen early means nothing is launched later.
 */
package cupid2017.com.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoldingScreenTest {

    private void opensAfterFiveSeconds(Class<? extends Activity> screen, Class<? extends Activity> next) {
        Activity activity = Robolectric.buildActivity(screen).create().get();
        // Stopping one millisecond short of 5000 proves the hand-off does not fire early, and the
        // 1 ms step below proves it fires at 5000 exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
        // Unlike peek above, this removes the intent from the shadow's queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Starting the target with the intent that was actually sent, through setup(), checks that
        // the next screen comes up without closing itself.
        assertFalse(Robolectric.buildActivity(next, started).setup().get().isFinishing());
    }

    @Test
    public void next1OpensCountry() {
        opensAfterFiveSeconds(Next1.class, Country.class);
    }

    @Test
    public void nextOpensLike() {
        opensAfterFiveSeconds(Next.class, Like.class);
    }

    @Test
    public void next3OpensLast() {
        opensAfterFiveSeconds(Next3.class, Last.class);
    }

    @Test
    public void backClosesHoldingScreenAndOpensNothing() {
        for (Class<? extends Activity> screen : Arrays.asList(Next1.class, Next.class, Next3.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            // A full 5000 ms would fire any timer still pending from onCreate.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            // The screen's name is the failure message, so a failure shows which of the three
            // screens launched something.
            assertNull(screen.getName(), shadowOf(activity).peekNextStartedActivity());
        }
    }
}
