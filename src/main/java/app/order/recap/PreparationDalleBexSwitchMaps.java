/*
 * Builds two ordinal-to-label tables when the class initializes: OrderPreparationStatus
 * PREPARATION and READY get 1 and 2, and DalleBex CLICK_AND_COLLECT, EAT_IN and SAT get 1 to 3.
 */
package app.order.recap;

import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class PreparationDalleBexSwitchMaps {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderPreparationStatus;
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

    static {
        // Sized from values(), so every ordinal is in range; constants not listed keep 0.
        int[] preparationStatusMap = new int[OrderPreparationStatus.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, leaving only that
        // slot at 0 without aborting class setup.
        try {
            preparationStatusMap[OrderPreparationStatus.PREPARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            preparationStatusMap[OrderPreparationStatus.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$OrderPreparationStatus = preparationStatusMap;
        int[] dalleBexMap = new int[DalleBex.values().length];
        try {
            dalleBexMap[DalleBex.CLICK_AND_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dalleBexMap[DalleBex.EAT_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dalleBexMap[DalleBex.SAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = dalleBexMap;
    }
}
