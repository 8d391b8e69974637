/*
 * Builds a table from each EligibilityReason ordinal to a label from 1 to 10. A switch can then
 * index this table by ordinal instead of depending on the enum's declaration order. Any constant
 * not listed keeps label 0.
 */
package app.delivery3;

import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason;

// Maps each EligibilityReason ordinal to its switch case label.
public abstract class DeliveryEligibilityReasonMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$EligibilityReason;

    static {
        // The array is sized to the enum's constant count at run time, so every ordinal is a valid
        // index, and unassigned slots stay 0, which matches no case label.
        int[] mapping = new int[EligibilityReason.values().length];
        try {
            // Each assignment has its own try, so a constant missing at run time
            // (NoSuchFieldError) leaves only its slot at 0 and the rest are still filled.
            mapping[EligibilityReason.RAYON_REDUCED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.STOPPED_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.BAD_FORMAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.RESTAURANT_NOT_FOUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.RESTAURANT_REF_EMPTY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.RESTAURANT_DELIVERY_PARTNER_INVALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.RESTAURANT_DELIVERY_PARTNER_NOT_FOUND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.MCDELIVERY_DYNAMIC_AMOUNT_NOT_PURCHASABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.PARTNER_VALIDATE_JOB_INVALID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EligibilityReason.DELIVERY_DISTANCE_TOO_BIG.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are filled, so readers never see a partly
        // built table.
        $SwitchMap$fr$rallelix$mcdplus$domain$delivery$model$EligibilityReason = mapping;
    }
}
