/*
 * Builds a lookup from CancellationBehavior ordinals to switch labels: Immediately maps to 1, and
 * every other constant stays 0.
 */
package app.lottie;

public abstract class ModeSwitchMap {

    public static final int[] $SwitchMap$app$lottie$CancellationBehavior;

    static {
        int[] iArr = new int[CancellationBehavior.values().length];
        try {
            iArr[CancellationBehavior.Immediately.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$lottie$CancellationBehavior = iArr;
    }
}
