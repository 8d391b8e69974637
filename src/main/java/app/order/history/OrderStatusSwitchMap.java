/*
 * Builds, when the class loads, two int tables indexed by enum ordinal that turn OrderStatus and
 * DalleBex constants into small case numbers for switch statements.
 */
package app.order.history;

import fr.rallelix.mcdplus.domain.order.model.OrderStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

// Ordinal lookup tables for switches over OrderStatus and DalleBex
public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderStatus;
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

    static {
        // The table is sized from the current enum, so every ordinal has a slot; unlisted
        // constants stay 0, which matches none of the numbered cases.
        int[] orderStatuses = new int[OrderStatus.values().length];
        try {
            // Each mapping is guarded on its own, so a constant missing at run time leaves its
            // slot at 0 instead of failing class initialisation.
            orderStatuses[OrderStatus.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatuses[OrderStatus.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderStatus = orderStatuses;
        int[] eatTypes = new int[DalleBex.values().length];
        try {
            eatTypes[DalleBex.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = eatTypes;
    }
}
