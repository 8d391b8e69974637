/*
 * Builds a lookup array indexed by the ordinal of each Workshop constant, holding 1, 2 and 3 for
 * CREATIVE, READING and OTHER, so that a switch can branch on small fixed numbers.
 */
package app.animation3;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;

public abstract /* synthetic */ class WorkshopTypeSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationType$Workshop;

    static {
        // The array is sized from the runtime enum, so constants not listed here keep the default
        // 0.
        int[] mapping = new int[AnimationType.Workshop.values().length];
        // Each assignment sits in its own try so that a constant missing at runtime raises
        // NoSuchFieldError only for that entry; the catch leaves its slot at 0 and the other
        // entries are still filled.
        try {
            mapping[AnimationType.Workshop.CREATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            mapping[AnimationType.Workshop.READING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            mapping[AnimationType.Workshop.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            ;
        }

        $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationType$Workshop = mapping;
    }
}
