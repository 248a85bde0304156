/*
 * Robolectric tests for whichever activity the manifest marks as launcher, found through the
 * package manager's launch intent rather than by class name. After setup nothing has started yet.
 * Idling the main looper for 500 ms must start MainActivity, finish the launcher and set the
 * default preference welcomeScreenShown to true. Pausing the launcher must finish it at once.
 */
package pribenex.earn.com.earndaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName loads the launcher class named by the intent, and the same intent is
        // handed to the controller so the activity receives its real launch intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @Test
    public void launcherOpensHomeScreenAfterDelayAndFinishes() throws Exception {
        Activity welcome = launch().setup().get();
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("welcomeScreenShown", false));
    }

    @Test
    public void welcomeFinishesWhenPaused() throws Exception {
        assertTrue(launch().setup().pause().get().isFinishing());
    }
}
