/*
 * Builds a lookup table indexed by Workshop enum ordinal: CREATIVE maps to 1, READING maps to 2,
 * and any other constant stays 0. Each try skips a constant that is absent at run time, leaving
 * its slot 0 instead of failing class initialization.
 */
package app.animation.workshop;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;

public abstract class AnimationTypeSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationType$Workshop;

    static {
        int[] iArr = new int[AnimationType.Workshop.values().length];
        try {
            iArr[AnimationType.Workshop.CREATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnimationType.Workshop.READING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$fr$rallelix$mcdplus$domain$animation$model$AnimationType$Workshop = iArr;
    }
}
