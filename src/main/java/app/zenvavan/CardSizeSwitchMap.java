/*
 * Builds a lookup table with one slot per CardSize constant, holding 1, 2 and 3 in slots 0 to 2.
 */
package app.zenvavan;

public abstract class CardSizeSwitchMap {
    public static final int[] $SwitchMap$zenvavan$CardSize;

    static {
        int[] mapping = new int[CardSize.values().length];
        // Reading CardSize.FULL is the step that can raise NoSuchFieldError, and the catch leaves
        // that slot at 0.
        try {
            CardSize cardSize = CardSize.FULL;
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardSize cardSize = CardSize.FULL;
            mapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CardSize cardSize = CardSize.FULL;
            mapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$zenvavan$CardSize = mapping;
    }
}
