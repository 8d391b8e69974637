/*
 * Maps each DeliveryAddressType ordinal to a case number: HOME to 1, WORK to 2, DEFAULT to 3, and
 * any other constant to 0.
 */
package app.delivery2;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType;

/**
 * Ordinal lookup table used by switches over {@link DeliveryAddressType}.
 */
public abstract class DeliveryAddressTypeMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryAddressType;

    static {
        int[] map = new int[DeliveryAddressType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // without stopping the others.
        try {
            map[DeliveryAddressType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryAddressType.WORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryAddressType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryAddressType = map;
    }
}
