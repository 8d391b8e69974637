/*
 * Builds, once at class load, two tables that map enum ordinals to 1-based case numbers: one for
 * RestaurantTab and one for RestaurantsMode. Switches on these enums can then index by ordinal.
 * Each slot is set in its own try block, so a constant missing at run time leaves 0 rather than
 * failing initialisation.
 */
package app.restaurants.ui;

import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode;

public abstract class RestaurantsSwitchMaps {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$restaurants$RestaurantTab;
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$restaurants$RestaurantsMode;

    static {
        // FAVORITE's slot gets 1 and ALL's gets 2. Any other tab constant stays 0.
        int[] iArray = new int[RestaurantTab.values().length];
        try {
            iArray[RestaurantTab.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArray[RestaurantTab.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$restaurants$RestaurantTab = iArray;
        // The six modes are numbered 1 to 6 in the order written, from ORDER through WORKSHOP,
        // whatever their actual ordinals.
        int[] modeArray = new int[RestaurantsMode.values().length];
        try {
            modeArray[RestaurantsMode.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeArray[RestaurantsMode.STORE_LOCATOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeArray[RestaurantsMode.REGISTER_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeArray[RestaurantsMode.CHANGE_RESTAURANT_FAVORITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeArray[RestaurantsMode.HAPPY_BIRTHDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeArray[RestaurantsMode.WORKSHOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$restaurants$RestaurantsMode = modeArray;
    }
}
