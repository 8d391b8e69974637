/*
 * Builds a switch table for DeliveryPartnerType at class load. A single constant maps to case 1,
 * and every other ordinal stays 0.
 */
package app.delivery.cgu;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType;

public abstract class DeliveryPartnerTypeOrdinals {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryPartnerType;

    static {
        int[] ordinals = new int[DeliveryPartnerType.values().length];
        // Guarded so that a constant missing at runtime leaves all zeros instead of failing class
        // init.
        try {
            ordinals[DeliveryPartnerType.STUART.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryPartnerType = ordinals;
    }
}
