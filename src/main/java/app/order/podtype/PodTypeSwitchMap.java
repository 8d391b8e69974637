/*
 * On class initialization, builds a table from each PodType ordinal to a fixed case number from 1
 * to 10, in the order the constants are listed here.
 */
package app.order.podtype;

import fr.rallelix.mcdplus.domain.order.model.PodType;

public abstract class PodTypeSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$domain$order$model$PodType;

    static {
        // The array is sized to the enum as loaded at runtime, so any constant not named below
        // keeps the value 0.
        int[] mapping = new int[PodType.values().length];
        // Each entry has its own guard: if a constant named here is missing from the loaded enum,
        // the NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are
        // still filled.
        try {
            mapping[PodType.COMPTOIR_EAT_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.COMPTOIR_TAKE_AWAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.KIOSK_EAT_IN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.KIOSK_TAKE_AWAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.SAT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.MCDRIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.CURBSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.PARKING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.DRIVE_PIETON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PodType.OTHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$domain$order$model$PodType = mapping;
    }
}
