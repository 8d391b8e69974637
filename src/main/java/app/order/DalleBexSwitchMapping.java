package app.order;

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

public abstract class DalleBexSwitchMapping {
    /**
     * Indexed by DalleBex ordinal: DELIVERY maps to 1, and every other constant maps to 0.
     */
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

    static {
        int[] iArr = new int[DalleBex.values().length];
        try {
            iArr[DalleBex.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = iArr;
    }
}
