package payment.zenvarel;

import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.common.ZenvarelIssuerDto;

/**
 * Maps each ZenvarelIssuerDto ordinal to a switch case number: UP is 1, BIMPLI is 2, PLUXEE is 3,
 * and any other issuer is 0.
 */
public abstract class ZenvarelIssuerSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$data$payment$dornevex$zenvarel$common$ZenvarelIssuerDto;

    static {
        int[] mapping = new int[ZenvarelIssuerDto.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is ignored. That leaves the
        // slot 0 instead of failing class initialisation.
        try {
            mapping[ZenvarelIssuerDto.UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ZenvarelIssuerDto.BIMPLI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ZenvarelIssuerDto.PLUXEE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$rallelix$mcdplus$data$payment$dornevex$zenvarel$common$ZenvarelIssuerDto = mapping;
    }
}
