/*
 * Builds, once at class load, a table from each TutorialType ordinal to a case number: PARKING 1,
 * WALKER 2, SAT 3, and 0 for any other constant. Each store is guarded, so a constant missing from
 * the enum at run time leaves its slot at 0.
 */
package app.flows;

import fr.rallelix.mcdplus.domain.order.model.TutorialType;

public abstract class TutorialTypeOrdinalMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$TutorialType;

    static {
        int[] ordinals = new int[TutorialType.values().length];
        try {
            ordinals[TutorialType.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TutorialType.WALKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TutorialType.SAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$TutorialType = ordinals;
    }
}
