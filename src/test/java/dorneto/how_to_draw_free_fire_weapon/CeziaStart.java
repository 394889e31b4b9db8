/*
 * Walks the app's chain of screens once: each activity is built from the intent the previous one
 * started, its view tree is printed, and simulated time is advanced until it starts another screen
 * or 30 seconds pass, which ends the walk. print walks the tree depth first and skips hidden
 * subtrees.
 */
package dorneto.how_to_draw_free_fire_weapon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host, as Android would: the launch intent from the
 * manifest, the real Application, then each activity that the app starts in turn, printing what
 * each screen shows. Run with: mvn test -Dtest=CeziaStart
 */
@RunWith(RobolectricTestRunner.class)
public class CeziaStart {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getSimpleName());
        // Null when the manifest declares no launcher activity, in which case the loop never runs
        // and only the application name is printed.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs the tasks posted during setup before printing, so views filled in by posts show
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
            print(activity.getWindow().getDecorView());
            intent = null;
            // Lets the screen's own timers run, a second at a time, for longer than any of its waits.
            for (int second = 0; second < 30 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Checked after each simulated second, so the next screen is built at most a
                // second after the current one starts it.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, so a GONE banner prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // This check is outside the else chain below, so the banner's own contents are still
        // printed after the marker.
        if (view.getId() == R.id.adView) {
            System.out.println("  [banner ad]");
        }
        // TextView is tested first, so a TextView subclass such as Button prints its text and is
        // not descended into.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println("  [picture: " + (((ImageView) view).getDrawable() != null ? "shown]" : "none]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
