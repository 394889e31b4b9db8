/*
 * Shows the images of one entry in a vertical list, chosen by the number passed in the intent.
 * Leaving goes through an interstitial, and then back() returns the user to the main list.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorneto.how_to_draw_free_fire_weapon.CeziaConstants;
import dorneto.how_to_draw_free_fire_weapon.R;
import dorneto.how_to_draw_free_fire_weapon.cezia_adapters.CeziaContentAdapter;
import dorneto.how_to_draw_free_fire_weapon.cezia_services.CeziaDataService;

public class CeziaContent extends CeziaAppodealSettings {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cezia_content);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // When the extra is missing, entry 0 is loaded.
        int number = getIntent().getIntExtra(CeziaConstants.NUMBER_CONTENT, 0);
        List<Integer> images = CeziaDataService.getData(number);

        recyclerView.setAdapter(new CeziaContentAdapter(images));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        initBanner(savedInstanceState);
        initNative(savedInstanceState);
    }

    /**
     * Views call this to leave; navigation waits for the interstitial to close or time out.
     */
    public void back(View view) {
        initAndShowInterstitial(null);
    }

    @Override
    protected void back() {
        super.onBackPressed();
        finish();
        startActivity(new Intent(CeziaContent.this, CeziaMain.class));
    }
}
