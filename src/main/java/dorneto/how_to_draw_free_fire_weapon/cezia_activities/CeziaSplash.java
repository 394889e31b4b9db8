/*
 * Entry screen: initializes the ad SDK, waits half a second and then shows an interstitial before
 * opening the main list.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import dorneto.how_to_draw_free_fire_weapon.R;

public class CeziaSplash extends CeziaAppodealSettings {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cezia_splash);

        initialize();
        Log.d("AppodealDemoApp", "ceziaSplash Init");

        // The 500 ms delay runs after initialize, and the interstitial poll then waits up to about
        // 19 more seconds.
        handler.postDelayed(() -> {
            Log.d("AppodealDemoApp", "ceziaSplash postDelayed");
            initAndShowInterstitial(savedInstanceState);
        }, 500);
    }

    /**
     * Opens the main list once the interstitial closes or times out; the splash screen itself is
     * not finished here.
     */
    @Override
    protected void back() {
        Log.d("AppodealDemoApp", "ceziaSplash back");
        startActivity(new Intent(CeziaSplash.this, CeziaMain.class));
    }
}
