/*
 * Maps the ordinals of three OrderStatus constants to case numbers 1 to 3, leaving every other
 * slot 0.
 */
package order.payment;

import fr.rallelix.mcdplus.domain.order.model.OrderStatus;

// ordinal lookup table used by switches over OrderStatus
public abstract class OrderStatusOrdinals {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderStatus;

    static {
        int[] ordinals = new int[OrderStatus.values().length];
        // NoSuchFieldError is swallowed so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            ordinals[OrderStatus.PAYMENT_AUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderStatus.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OrderStatus.PAYMENT_PARTIAL_AUTHORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderStatus = ordinals;
    }
}
