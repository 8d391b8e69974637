/*
 * Builds a table indexed by DeliveryStatus ordinal that turns seven statuses into the case numbers
 * 1 to 7, for a switch on DeliveryStatus to read.
 */
package app.zenvavan;

import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus;

public abstract class DeliveryStatusSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$DeliveryStatus;

    static {
        // Slots start at 0, so any constant not listed here, or one that fails to resolve, maps to
        // 0 and matches none of cases 1 to 7.
        int[] mapping = new int[DeliveryStatus.values().length];
        try {
            // Each write has its own NoSuchFieldError guard, so one missing constant does not stop
            // the rest from being filled.
            mapping[DeliveryStatus.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.PICKING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.DELIVERING.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DeliveryStatus.ALMOST_DELIVERING.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$DeliveryStatus = mapping;
    }
}
