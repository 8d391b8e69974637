/*
 * Builds two lookup tables, once, when the class initializes: five DeliveryStatus constants get
 * labels 1 to 5, and fourteen CancellationReasonKey constants get labels 1 to 14. Each table's
 * length comes from the enum's values() count at run time, so every ordinal indexes within range.
 * A constant with no assignment keeps 0, which none of the labels 1 and up match. Because labels
 * are looked up by ordinal rather than by position, reordering the enum constants leaves each
 * constant's label unchanged.
 */
package app.order.recap;

import fr.rallelix.mcdplus.domain.order.model.CancellationReasonKey;
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class OrderEnumSwitchMaps {
    /**
     * Indexed by DeliveryStatus.ordinal(); for example, DELIVERED always yields 5, wherever it
     * sits in the enum.
     */
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$DeliveryStatus;
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$CancellationReasonKey;

    static {
        int[] deliveryStatusMap = new int[DeliveryStatus.values().length];
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError, leaves only its own slot at 0, and does not stop the remaining entries
        // or class initialization.
        try {
            deliveryStatusMap[DeliveryStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatus.PICKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatus.DELIVERING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatus.ALMOST_DELIVERING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryStatusMap[DeliveryStatus.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled, so readers never see a partly
        // built table.
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$DeliveryStatus = deliveryStatusMap;
        // Same pattern for cancellation reasons; for example, RESTAURANT_CLOSED yields 14, and any
        // constant not listed here reads as 0.
        int[] cancellationReasonMap = new int[CancellationReasonKey.values().length];
        try {
            cancellationReasonMap[CancellationReasonKey.ADDRESS_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.CUSTOMER_UNREACHABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.PACKAGE_NOT_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.COURIER_ISSUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.NO_SUPPLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.NO_SECURE_LOCATION_TO_DROP_OFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.CUSTOMER_REJECTED_ORDER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.TOO_FAR_AWAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.SCHOOL_DELIVERY_CANCEL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.CANNOT_ACCESS_CUSTOMER_LOCATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.RUSH_RECIPIENT_INTOXICATED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.RUSH_RECIPIENT_AGE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.PIN_MATCH_ISSUE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasonMap[CancellationReasonKey.RESTAURANT_CLOSED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$CancellationReasonKey = cancellationReasonMap;
    }
}
