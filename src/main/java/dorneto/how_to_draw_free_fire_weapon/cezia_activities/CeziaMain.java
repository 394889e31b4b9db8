/*
 * Lists entry titles in a vertical list with a banner and opens the privacy policy. The system
 * back button is ignored here.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorneto.how_to_draw_free_fire_weapon.R;
import dorneto.how_to_draw_free_fire_weapon.cezia_adapters.CeziaMainAdapter;
import dorneto.how_to_draw_free_fire_weapon.cezia_services.CeziaDataService;

public class CeziaMain extends CeziaAppodealSettings {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cezia_main);

        RecyclerView recyclerView = findViewById(R.id.ceziaMainList);

        // The no-argument overload returns the titles, unlike the numbered overload used by the
        // content screen.
        List<String> titles = CeziaDataService.getData();

        recyclerView.setAdapter(new CeziaMainAdapter(titles));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        initBanner(savedInstanceState);
        initNative(savedInstanceState);
    }

    /**
     * Calls the superclass back handling directly, which gets past the blocking onBackPressed
     * override below.
     */
    @Override
    protected void back() {
        super.onBackPressed();
        finish();
    }

    public void openPP(View view) {
        startActivity(new Intent(CeziaMain.this, CeziaPrivacyPolicy.class));
    }

    /**
     * Left empty, so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        // for default back button disabling
    }
}
