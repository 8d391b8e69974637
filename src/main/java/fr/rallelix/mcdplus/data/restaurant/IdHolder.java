/*
 * Maps FacilityType ordinals to case numbers, built once at class load: table service gets 1,
 * on-site collection 2, take-away collection 3 and delivery 4, while any other constant keeps 0.
 * Each write has its own NoSuchFieldError guard, so a missing constant leaves its slot at 0
 * instead of aborting initialisation.
 */
package fr.rallelix.mcdplus.data.restaurant;

import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType;

public abstract class IdHolder {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$FacilityType;

    static {
        int[] mapping = new int[FacilityType.values().length];
        try {
            mapping[FacilityType.TABLE_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FacilityType.CLICK_AND_COLLECT_ON_SITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FacilityType.CLICK_AND_COLLECT_TAKE_AWAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FacilityType.DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$FacilityType = mapping;
    }
}
