/*
 * Shows the privacy policy layout with a banner; leaving goes straight back without an ad.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.os.Bundle;
import android.view.View;

import dorneto.how_to_draw_free_fire_weapon.R;

public class CeziaPrivacyPolicy extends CeziaAppodealSettings {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cezia_privacy_policy);

        initBanner(savedInstanceState);
    }

    public void back(View view) {
        super.onBackPressed();
    }

    /**
     * Empty because no interstitial is started on this screen.
     */
    @Override
    protected void back() {
    }
}
