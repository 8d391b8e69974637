/*
 * Builds a lookup from each Nutriscore constant's ordinal to a grade number, A giving 1 through E
 * giving 5, so code can branch on the enum by position.
 */
package app.nutrition;

import fr.rallelix.mcdplus.domain.model.Nutriscore;

public abstract class NutriscoreOrdinalMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$model$Nutriscore;

    static {
        // The array is sized from the enum at run time, so any constant beyond A to E keeps slot
        // value 0.
        int[] nArray = new int[Nutriscore.values().length];
        // Each entry is guarded separately, so a constant absent at run time leaves only its own
        // slot at 0 instead of failing class setup.
        try {
            nArray[Nutriscore.A.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Nutriscore.B.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Nutriscore.C.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Nutriscore.D.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Nutriscore.E.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$model$Nutriscore = nArray;
    }
}
