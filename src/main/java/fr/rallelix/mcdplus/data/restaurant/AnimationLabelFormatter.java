/*
 * Holds a lookup table from RestaurantStatus ordinal to a small case number, filled once when the
 * class initialises. Slots 0, 2 and 3 get 1, 2 and 3. Slot 1 and any further slots stay 0, a value
 * that carries no case.
 */
package fr.rallelix.mcdplus.data.restaurant;

public abstract class AnimationLabelFormatter {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$data$restaurant$RestaurantStatus;

    static {
        int[] mapping = new int[RestaurantStatus.values().length];
        try {
            RestaurantLazyCompanion companion = RestaurantStatus.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RestaurantLazyCompanion companion = RestaurantStatus.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RestaurantLazyCompanion companion = RestaurantStatus.Companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$data$restaurant$RestaurantStatus = mapping;
    }
}
