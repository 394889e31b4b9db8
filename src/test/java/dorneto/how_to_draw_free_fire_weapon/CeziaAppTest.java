/*
 * Robolectric tests that drive each screen end to end against the Appodeal class used here: splash
 * to main list, lesson list, zoomed picture, privacy policy and banner polling. Before each test
 * the ad-ready mask is set to every type by reflection, and a test may clear it. The main looper
 * is advanced by hand, so the activities' timers fire at exact simulated times. Each test starts
 * an activity, acts on its views, then reads the intent the activity started from its shadow to
 * check where it went.
 */
package dorneto.how_to_draw_free_fire_weapon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;

import java.time.Duration;
import java.util.ArrayList;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaContent;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaContentZoom;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaMain;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaPrivacyPolicy;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.CeziaSplash;
import dorneto.how_to_draw_free_fire_weapon.cezia_activities.Yandexmetrica;
import dorneto.how_to_draw_free_fire_weapon.cezia_services.CeziaDataService;

@RunWith(RobolectricTestRunner.class)
public class CeziaAppTest {

    /** Sets which ad types the stand-in has ready, by reflection, as the splash left them or not. */
    private static void loaded(int adTypes) throws Exception {
        // The field is private and static, so setAccessible is needed and null stands for the
        // instance; the int is the bit mask that isLoaded checks against.
        java.lang.reflect.Field field = Appodeal.class.getDeclaredField("loaded");
        field.setAccessible(true);
        field.setInt(null, adTypes);
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time and advances the clock;
        // idle(0) runs only what is due now, such as posts made during start-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // views and adapters are laid out before the test touches them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // Takes a started intent off the shadow's record; when none was started it is null, and
        // getComponent then throws NullPointerException, failing the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View find(Activity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches views whose text contains the string, ignoring case, and returns the first in
        // tree order; with no match get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return views.get(0);
    }

    /** Glide decodes on its own threads: waits up to two seconds for the picture. */
    private static Object zoomedPicture(Activity zoom) throws Exception {
        ImageView image = zoom.findViewById(R.id.zoomImage);
        // Up to 100 rounds: the sleep lets the decode on another thread finish, and idling runs
        // its main-thread post that sets the drawable; if nothing arrives the result is null,
        // which zoomWithoutPictureLoadsNothing expects.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        return image.getDrawable();
    }

    @Before
    public void allLoaded() throws Exception {
        // ~0 sets every bit, so isLoaded is true for any mix of ad types unless a test clears the
        // mask.
        loaded(~0);
    }

    @Test
    public void splashInitializesAdsAndOpensMainListWhenInterstitialCloses() throws Exception {
        // Robolectric creates the Application class named in the manifest, so this checks that the
        // app is registered as Yandexmetrica.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Yandexmetrica);
        // With the mask cleared before start, the interstitial can only become ready through the
        // splash's own initialize call; the main list must open between 400 and 600 ms after
        // start.
        loaded(0);
        CeziaSplash splash = start(CeziaSplash.class, null);
        idle(400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        next(splash, CeziaMain.class);
    }

    @Test
    public void splashGivesUpWaitingForInterstitialAfterNineteenSeconds() throws Exception {
        CeziaSplash splash = start(CeziaSplash.class, null);
        // Here the splash starts with every type loaded and the mask is cleared afterwards, so
        // isLoaded(INTERSTITIAL) is false from then on; main must open between 19.4 and 19.6
        // seconds.
        loaded(0);
        idle(19_400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        next(splash, CeziaMain.class);
    }

    @Test
    public void mainListOpensTappedLessonAndIgnoresBackKey() {
        CeziaMain main = start(CeziaMain.class, null);
        RecyclerView list = main.findViewById(R.id.ceziaMainList);
        assertEquals(CeziaDataService.getData().size(), list.getAdapter().getItemCount());
        // getChildAt(1) needs at least two rows laid out during setup; with all rows on screen,
        // child index equals adapter position.
        assertEquals(CeziaDataService.getData().get(1), ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(1, next(main, CeziaContent.class).getIntExtra(CeziaConstants.NUMBER_CONTENT, -1));
        // The back key must leave the main list running, not finishing.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void lessonOpensTappedPictureAndBackReturnsToNewMainList() {
        CeziaContent content = start(CeziaContent.class, new Intent().putExtra(CeziaConstants.NUMBER_CONTENT, 2));
        RecyclerView list = content.findViewById(R.id.recyclerView);
        assertEquals(CeziaDataService.getData(2).size(), list.getAdapter().getItemCount());
        // A non-null drawable shows the adapter set the resource on bind.
        assertNotNull(((ImageView) list.getChildAt(1)).getDrawable());
        list.getChildAt(1).performClick();
        assertEquals((int) CeziaDataService.getData(2).get(1),
                next(content, CeziaContentZoom.class).getIntExtra(CeziaConstants.IMAGE_RES, -1));
        // The zoom intent was already taken above, so the next started intent checked is the fresh
        // main list that back must start while finishing the lesson.
        find(content, R.string.back).performClick();
        assertTrue(content.isFinishing());
        next(content, CeziaMain.class);
    }

    @Test
    public void lessonWithoutNumberShowsLessonZero() {
        // A null intent leaves NUMBER_CONTENT absent, and the test expects the first picture of
        // lesson 0, so the screen must fall back to 0.
        CeziaContent content = start(CeziaContent.class, null);
        ((RecyclerView) content.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals((int) CeziaDataService.getData(0).get(0),
                next(content, CeziaContentZoom.class).getIntExtra(CeziaConstants.IMAGE_RES, -1));
    }

    @Test
    public void zoomShowsPictureAndNativeAdAndGoesBack() throws Exception {
        // The callbacks stay in a static field of Appodeal, so they are still set for the zoom
        // screen started next.
        start(CeziaContent.class, null); // sets the native callbacks that log
        CeziaContentZoom zoom = start(CeziaContentZoom.class,
                new Intent().putExtra(CeziaConstants.IMAGE_RES, CeziaDataService.getData(0).get(0)));
        assertNotNull(zoomedPicture(zoom));
        ((ViewGroup) zoom.findViewById(R.id.nativeAd)).getChildAt(0).performClick();
        // Messages under the AppodealDemoApp tag are joined with commas, so the check needs the
        // shown callback to be logged directly before the click one.
        String logs = ShadowLog.getLogsForTag("AppodealDemoApp").stream().map(log -> log.msg).collect(Collectors.joining(","));
        assertTrue(logs.contains("onNativeShown,onNativeClicked"));
        find(zoom, R.string.back).performClick();
        assertTrue(zoom.isFinishing());
    }

    @Test
    public void zoomWithoutPictureLoadsNothing() throws Exception {
        // With no IMAGE_RES extra the image must stay empty, and zoomedPicture waits its full two
        // seconds before returning null.
        assertNull(zoomedPicture(start(CeziaContentZoom.class, null)));
    }

    @Test
    public void policyOpensFromMainWithTextAndBannerAndGoesBack() {
        CeziaMain main = start(CeziaMain.class, null);
        find(main, R.string.privacy_policy_button).performClick();
        // The intent that main started is passed on to build the policy screen, as the system
        // would.
        CeziaPrivacyPolicy policy = start(CeziaPrivacyPolicy.class, next(main, CeziaPrivacyPolicy.class));
        assertTrue(find(policy, R.string.privacy_policy).isShown());
        // Every type was loaded by allLoaded, so the banner is expected to be visible.
        assertEquals(View.VISIBLE, policy.findViewById(R.id.adView).getVisibility());
        find(policy, R.string.back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void bannerIsPolledUntilLoadedAndShownAgainOnResume() throws Exception {
        loaded(0);
        ActivityController<CeziaMain> controller = Robolectric.buildActivity(CeziaMain.class).setup();
        View banner = controller.get().findViewById(R.id.adView);
        // With nothing loaded, five simulated seconds of polling must leave the banner GONE.
        idle(5000);
        assertEquals(View.GONE, banner.getVisibility());
        loaded(Appodeal.BANNER);
        // Once BANNER is in the mask, the next poll within a second must show it.
        idle(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Hidden by hand, the banner must be shown again by the pause and resume cycle alone.
        banner.setVisibility(View.GONE);
        controller.pause().resume();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
