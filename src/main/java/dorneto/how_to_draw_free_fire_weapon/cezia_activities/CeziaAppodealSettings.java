/*
 * Base activity that every screen extends to share Appodeal ad handling: the splash screen calls
 * initialize once, screens call initBanner to poll until a banner is ready, and
 * initAndShowInterstitial polls for an interstitial and then hands control to the subclass's
 * back(). Both polls run on the shared handler every second. onDestroy clears that handler so no
 * poll outlives the screen. back() is the single hook through which a subclass decides where to go
 * once the interstitial is closed or has timed out.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import dorneto.how_to_draw_free_fire_weapon.R;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;

public abstract class CeziaAppodealSettings extends AppCompatActivity {

    /**
     * Counts the one-second interstitial polls; it is never reset, so a second attempt on the same
     * screen gives up sooner.
     */
    private int counter = 0;
    protected final Handler handler = new Handler();
    /**
     * Kept as one Runnable instance so removeCallbacks in showInterstitial can match and cancel
     * the pending poll.
     */
    private final Runnable interstitialPoll = this::showInterstitial;

    /**
     * Registers native, interstitial and banner ads with the same key; the banner and interstitial
     * polls depend on this having run.
     */
    protected void initialize() {
        Appodeal.initialize(this, getString(R.string.appodeal_key), Appodeal.NATIVE, false);
        Appodeal.initialize(this, getString(R.string.appodeal_key), Appodeal.INTERSTITIAL, false);
        Appodeal.initialize(this, getString(R.string.appodeal_key), Appodeal.BANNER, false);
    }

    protected void initBanner(Bundle savedInstanceState) {
        // The current layout must contain a view with id adView for the banner to appear in.
        Appodeal.setBannerViewId(R.id.adView);
        Appodeal.setBannerAnimation(true);
        showBanner();
    }

    void log(String text) {
        Log.d("AppodealDemoApp", text);
    }

    /**
     * There is no retry limit: this reposts itself every second until a banner has loaded or the
     * screen is destroyed.
     */
    private void showBanner() {
        if (Appodeal.isLoaded(Appodeal.BANNER)) {
            log("ceziaAppodealSettings showBanner");
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        } else {
            log("ceziaAppodealSettings showBanner postDelayed");
            handler.postDelayed(this::showBanner, 1000);
        }
    }

    /**
     * Callbacks must be set before the first show so that closing the ad reaches back().
     */
    protected void initAndShowInterstitial(Bundle savedInstanceState) {
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialShowFailed() {
            }

            @Override
            public void onInterstitialClicked() {
            }

            @Override
            public void onInterstitialClosed() {
                back();
            }

            @Override
            public void onInterstitialExpired() {
            }
        });
        showInterstitial();
    }

    /**
     * Shows the interstitial if loaded, otherwise polls again. From counter 0, calls see 0 through
     * 18 and repost, which is 19 waits of about one second. On the 20th call, counter is 19 and
     * exceeds 18, so back() runs without an ad.
     */
    private void showInterstitial() {
        // Drops any poll already queued so that repeated calls never leave two polls running.
        handler.removeCallbacks(interstitialPoll);
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            log("ceziaAppodealSettings showInterstitial");
            Appodeal.show(this, Appodeal.INTERSTITIAL);
        } else if (counter > 18) {
            log("ceziaAppodealSettings showInterstitial back");
            back();
        } else {
            log("ceziaAppodealSettings showInterstitial postDelayed");
            counter++;
            handler.postDelayed(interstitialPoll, 1000);
        }
    }

    /**
     * Only logs native ad events; nothing here displays a native ad.
     */
    public void initNative(Bundle savedInstanceState) {
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                log("onNativeLoaded");
            }

            @Override
            public void onNativeFailedToLoad() {
                log("onNativeFailedToLoad");
            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {
                log("onNativeShown");
            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {
                log("onNativeShowFailed");
            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {
                log("onNativeClicked");
            }

            @Override
            public void onNativeExpired() {
                log("onNativeExpired");
            }
        });
    }

    @Override
    protected void onResume() {
        // Re-shows a banner that loaded while the screen was paused; unloaded banners are left to
        // the showBanner poll.
        if (Appodeal.isLoaded(Appodeal.BANNER)) {
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending banner and interstitial poll, so none fires on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Subclass hook run when the interstitial closes or polling gives up.
     */
    protected abstract void back();
}
