/*
 * Lookup table for switching on DalleBex by ordinal, built once when the class loads.
 */
package app.cart;

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

/**
 * Maps each DalleBex ordinal to a switch case number from 1 to 4.
 */
public abstract class DalleBexSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

    static {
        // The array is sized to every constant, so a constant that is not listed keeps 0. Each
        // write catches NoSuchFieldError, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialisation.
        int[] is = new int[DalleBex.values().length];
        try {
            is[DalleBex.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DalleBex.EAT_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DalleBex.SAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DalleBex.DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = is;
    }
}
