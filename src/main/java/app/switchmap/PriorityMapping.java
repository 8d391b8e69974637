package app.switchmap;

import app.enums.EnumHelper;

// Maps the first three ordinals of a seven-value enum to switch case numbers.
public abstract class PriorityMapping {

    public static final int[] switchMap;

    static {
        // Ordinals 3 to 6 keep 0, which matches no case.
        int[] ordinals = new int[EnumHelper.values(7).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        switchMap = ordinals;
    }
}
