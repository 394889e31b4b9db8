/*
 * Shows one image full-screen, taken from the resource id in the intent, with a banner and a
 * native ad container.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dorneto.how_to_draw_free_fire_weapon.CeziaConstants;
import dorneto.how_to_draw_free_fire_weapon.R;
import dorneto.how_to_draw_free_fire_weapon.cezia_services.CeziaNativeServices;

import com.bumptech.glide.Glide;

public class CeziaContentZoom extends CeziaAppodealSettings {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cezia_content_zoom);

        ImageView imageView = findViewById(R.id.zoomImage);
        ViewGroup viewGroup = findViewById(R.id.nativeAd);

        initBanner(savedInstanceState);

        CeziaNativeServices ceziaNativeServices = new CeziaNativeServices();
        // The native ad is placed into the nativeAd view group.
        ceziaNativeServices.setNative(viewGroup);

        // A value of -1 marks a missing extra, and the image view is then left empty.
        int imageRes = getIntent().getIntExtra(CeziaConstants.IMAGE_RES, -1);
        if (imageRes != -1)
            Glide
                    .with(this)
                    .load(imageRes)
                    .into(imageView);
    }

    /**
     * Leaves directly with no interstitial.
     */
    public void back(View view) {
        super.onBackPressed();
    }

    /**
     * Empty because this screen never starts an interstitial, so the hook is never needed.
     */
    @Override
    protected void back() {
    }
}
