/*
 * Maps each PhoneBirthdayMode ordinal to a case number for switches over the mode: ALL to 1,
 * PHONE_ONLY to 2 and BIRTH_DATE_ONLY to 3.
 */
package app.register.phone;

import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode;

public abstract class PhoneBirthdayModeMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$register$phoneandbirthdate$PhoneBirthdayMode;

    static {
        int[] ordinals = new int[PhoneBirthdayMode.values().length];
        // Each write has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            ordinals[PhoneBirthdayMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhoneBirthdayMode.PHONE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PhoneBirthdayMode.BIRTH_DATE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$ui$register$phoneandbirthdate$PhoneBirthdayMode = ordinals;
    }
}
