/*
 * Builds two tables when the class is initialized: one for Mode and one for a seven-value
 * EnumHelper enum, stored in switchMap. Each holds a case number per ordinal.
 */
package app.switchmap;

import app.core.Mode;
import app.enums.EnumHelper;

// Maps enum ordinals to switch case numbers.
public abstract class ThemeSwitchMaps {

    public static final int[] $SwitchMap$app$core$Mode;
    public static final int[] switchMap;

    static {
        int[] ordinals = new int[EnumHelper.values(3).length];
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
        // Mode cases follow ordinal order, 0 to 1, 1 to 2 and 2 to 3, unlike the reversed table in
        // MenuSwitchMaps; Mode needs at least three constants.
        int[] modeOrdinals = new int[Mode.values().length];
        try {
            modeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            String tag = Mode.TAG;
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            String tag = Mode.TAG;
            modeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$Mode = modeOrdinals;
        // Only ordinals 0 to 2 of the seven get cases; ordinals 3 to 6 keep 0, which matches no
        // case number.
        int[] typeOrdinals = new int[EnumHelper.values(7).length];
        try {
            typeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        switchMap = typeOrdinals;
    }
}
