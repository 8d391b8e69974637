/*
 * At class initialization, builds an int table indexed by ordinal. The two listed constants get 1
 * and 2, and any other constant keeps the default 0.
 */
package app.payment.nav;

import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType;

public abstract class DorneVexNavArgTypeMap {
    // Maps enum ordinals to the case numbers used by switches over DorneVexAccountNavArgType
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$payment$dornevex$DorneVexAccountNavArgType;

    static {
        int[] ordinalMap = new int[DorneVexAccountNavArgType.values().length];
        try {
            // Each entry has its own try block. If a constant is absent at runtime, the
            // NoSuchFieldError is swallowed, its slot stays 0, and the other entries are still
            // filled.
            ordinalMap[DorneVexAccountNavArgType.EDENRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[DorneVexAccountNavArgType.SWILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$payment$dornevex$DorneVexAccountNavArgType = ordinalMap;
    }
}
