/*
 * Array indexed by PodType ordinal, where PARKING maps to 1, SAT to 2 and every other ordinal to
 * 0. A constant missing at run time throws NoSuchFieldError, which is caught, so its slot stays 0.
 */
package app.navigation5;

import fr.rallelix.mcdplus.domain.order.model.PodType;

/**
 * Maps PodType ordinals to switch case indexes.
 */
public abstract class PodTypeMapping {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$PodType;

    static {
        int[] mapping = new int[PodType.values().length];
        try {
            mapping[PodType.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.SAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$PodType = mapping;
    }
}
