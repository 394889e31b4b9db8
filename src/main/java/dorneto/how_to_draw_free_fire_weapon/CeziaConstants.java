/*
 * Holds the intent extra keys the activities use to pass an image resource and a content number.
 */
package dorneto.how_to_draw_free_fire_weapon;

public class CeziaConstants {

    public static final String IMAGE_RES = "Resource";
    public static final String NUMBER_CONTENT = "Number";
    public static final int NATIVE_COUNT = 5;
}
