/*
 * Asks Appodeal for one native ad and adds the view of each ad returned to the given ViewGroup;
 * when none is loaded the list is empty and nothing is added.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_services;

import android.view.ViewGroup;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;

/**
 * Places a loaded native ad in the given area.
 */
public class CeziaNativeServices {

    public void setNative(ViewGroup viewGroup) {
        for (NativeAd nativeAd : Appodeal.getNativeAds(1)) {
            viewGroup.addView(nativeAd.getView(viewGroup.getContext()));
        }
    }
}
