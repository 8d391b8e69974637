/*
 * Builds, once at class load, a table that maps each Restaurant.Status ordinal to a case number
 * from 1 to 5. A switch on the status can index by ordinal instead of comparing constants.
 */
package app.restaurants.ui;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

public abstract class RestaurantStatusSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$Restaurant$Status;

    static {
        // The array is sized by the enum's current constant count. Any constant not listed below
        // keeps the default 0.
        int[] iArr = new int[Restaurant.Status.values().length];
        // NoSuchFieldError is caught for each constant on its own, so a constant missing at run
        // time leaves its slot at 0 instead of failing class initialisation. For example, OPEN's
        // ordinal slot ends up holding 4.
        try {
            iArr[Restaurant.Status.OPEN_SOON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Restaurant.Status.CLOSED_TEMPORARILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Restaurant.Status.CLOSED_DEFINITELY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Restaurant.Status.OPEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Restaurant.Status.CLOSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$Restaurant$Status = iArr;
    }
}
