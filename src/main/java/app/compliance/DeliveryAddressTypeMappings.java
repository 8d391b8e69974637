/*
 * Maps DeliveryAddressType ordinals to numbers: HOME to 1, WORK to 2, DEFAULT to 3, while any
 * other constant keeps 0.
 */
package app.compliance;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType;

public abstract class DeliveryAddressTypeMappings {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryAddressType;

    static {
        int[] is = new int[DeliveryAddressType.values().length];
        // Each entry is guarded separately, so a constant missing at run time raises
        // NoSuchFieldError only for its own slot, which then stays 0.
        try {
            is[DeliveryAddressType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryAddressType.WORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeliveryAddressType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$DeliveryAddressType = is;
    }
}
