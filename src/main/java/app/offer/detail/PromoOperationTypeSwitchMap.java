/*
 * A switch table over PromoOperationType ordinals. MONOPOLY maps to 1, COCA_GLASS maps to 2, and
 * every other constant keeps 0, which switch statements over that enum treat as the default.
 */
package app.offer.detail;

import fr.rallelix.mcdplus.domain.offer.model.PromoOperationType;

public abstract class PromoOperationTypeSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$offer$model$PromoOperationType;

    static {
        int[] iArr = new int[PromoOperationType.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime raises a
        // NoSuchFieldError that is ignored and leaves its slot at 0.
        try {
            iArr[PromoOperationType.MONOPOLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PromoOperationType.COCA_GLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$offer$model$PromoOperationType = iArr;
    }
}
