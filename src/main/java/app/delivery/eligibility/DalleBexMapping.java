package app.delivery.eligibility;

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;

public abstract class DalleBexMapping {
    /**
     * Maps each DalleBex ordinal to a case number: DELIVERY to 1, SAT to 2, and any other constant
     * to 0.
     */
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex;

    static {
        int[] is = new int[DalleBex.values().length];
        // A constant missing at runtime raises NoSuchFieldError, and its slot then stays 0.
        try {
            is[DalleBex.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DalleBex.SAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$restaurant$model$DalleBex = is;
    }
}
