/*
 * Builds a lookup table, sized by EnumValues.values(5), that turns enum ordinals into switch case
 * numbers 1 to 5.
 */
package app.ui.state;

import app.util.EnumValues;

// Maps enum ordinals to the cases used by switch statements
public abstract class EnumOrdinalMapping {
    public static final int[] ordinals;

    static {
        int[] iArr = new int[EnumValues.values(5).length];
        try {
            // Ordinal 4 maps to case 1 and ordinals 0 to 3 map to cases 2 to 5. Any index left
            // unassigned keeps 0.
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        ordinals = iArr;
    }
}
