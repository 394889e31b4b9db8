/*
 * Application class that starts AppMetrica analytics with the configured key before any activity
 * is created. It extends the multidex application class so that class-loading setup still runs.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_activities;

import androidx.multidex.MultiDexApplication;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import dorneto.how_to_draw_free_fire_weapon.R;

public class Yandexmetrica extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Creating the library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_key)).build();
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        // Makes the library record activity lifecycle events without per-screen calls.
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
