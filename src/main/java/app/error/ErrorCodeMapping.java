/*
 * Lookup table sized by the ErrorCode constants, where slot 35 maps to case 1 and every other slot
 * stays 0.
 */
package app.error;

import errors.ErrorCode;

public abstract class ErrorCodeMapping {
    public static final int[] $SwitchMap$mh$d_2;

    static {
        int[] ordinals = new int[ErrorCode.values().length];
        try {
            ordinals[35] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mh$d_2 = ordinals;
    }
}
