/*
 * Builds a lookup table once, at class load, from each AnimationBookingStatus ordinal to a switch
 * case number: VALIDATED 1, CANCELLED 2, WAITING_PARENTS 3, WAITING_RESTAURANT 4, and any other
 * constant 0.
 */
package app.animation.booking;

import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus;

public abstract class AnimationBookingStatusOrdinals {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationBookingStatus;

    static {
        // Sized from the runtime enum, so any extra constant gets a zero slot instead of an index
        // error.
        int[] ordinals = new int[AnimationBookingStatus.values().length];
        try {
            // Each lookup is guarded: a constant absent at runtime raises NoSuchFieldError, which
            // is swallowed, and its slot stays 0.
            ordinals[AnimationBookingStatus.VALIDATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationBookingStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationBookingStatus.WAITING_PARENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AnimationBookingStatus.WAITING_RESTAURANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationBookingStatus = ordinals;
    }
}
