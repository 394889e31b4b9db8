/*
 * Holds the lessons as static data: getData() gives the titles and getData(int) the step pictures
 * of the lesson at that index, so both must keep the same order and count.
 */
package dorneto.how_to_draw_free_fire_weapon.cezia_services;

import java.util.Arrays;
import java.util.List;

import dorneto.how_to_draw_free_fire_weapon.R;

/**
 * The lessons: titles for the main list and, by the same position, the step pictures of each.
 */
public class CeziaDataService {

    private static final Integer[][] STEPS = {
            {R.drawable.pistol_1, R.drawable.pistol_2, R.drawable.pistol_3},
            {R.drawable.rifle_1, R.drawable.rifle_2, R.drawable.rifle_3},
            {R.drawable.shotgun_1, R.drawable.shotgun_2, R.drawable.shotgun_3}
    };

    public static List<String> getData() {
        return Arrays.asList("Pistol", "Rifle", "Shotgun");
    }

    public static List<Integer> getData(int number) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException; Arrays.asList returns a
        // fixed-size list backed by the STEPS row.
        return Arrays.asList(STEPS[number]);
    }
}
