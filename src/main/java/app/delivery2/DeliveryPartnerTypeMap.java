/*
 * Maps DeliveryPartnerType ordinals to case numbers, STUART to 1 and UBER to 2; any other constant
 * keeps 0.
 */
package app.delivery2;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType;

/**
 * Ordinal lookup table used by switches over {@link DeliveryPartnerType}.
 */
public abstract class DeliveryPartnerTypeMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryPartnerType;

    static {
        // Sized from values(), so every ordinal has a slot, including constants without a mapping,
        // and lookups never go out of range.
        int[] map = new int[DeliveryPartnerType.values().length];
        try {
            map[DeliveryPartnerType.STUART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DeliveryPartnerType.UBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryPartnerType = map;
    }
}
