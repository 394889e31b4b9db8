// Stand-in for the Appodeal ad SDK, which is not served here: only the members that the app calls.
// There is no network: initialize() readies an ad of each given type at once.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Appodeal {

    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;
    public static final int NATIVE = 8;

    private static int loaded;
    private static int bannerViewId;
    private static InterstitialCallbacks interstitialCallbacks;
    static NativeCallbacks nativeCallbacks;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        loaded |= adTypes;
        if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoaded(false);
        }
        if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
            nativeCallbacks.onNativeLoaded();
        }
    }

    public static boolean isLoaded(int adTypes) {
        return (loaded & adTypes) == adTypes;
    }

    /**
     * An interstitial is shown and closed at once; a banner makes the view set by setBannerViewId
     * visible, where the screen has one.
     */
    public static void show(Activity activity, int adTypes) {
        View banner = activity.findViewById(bannerViewId);
        if (adTypes == INTERSTITIAL && isLoaded(INTERSTITIAL) && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        } else if (adTypes == BANNER_VIEW && isLoaded(BANNER) && banner != null) {
            banner.setVisibility(View.VISIBLE);
        }
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * The empty body means this stub ignores the flag, whereas the Appodeal SDK uses it to turn
     * banner animation on or off.
     */
    public static void setBannerAnimation(boolean animate) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> nativeAds = new ArrayList<>();
        while (isLoaded(NATIVE) && nativeAds.size() < count) {
            nativeAds.add(new NativeAd());
        }
        return nativeAds;
    }
}
