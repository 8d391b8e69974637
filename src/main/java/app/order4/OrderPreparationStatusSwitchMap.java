/*
 * Maps OrderPreparationStatusDto ordinals to switch cases: PREPARATION is 1, READY is 2, any other
 * status 0.
 */
package app.order4;

import fr.rallelix.mcdplus.data.dto.order.OrderPreparationStatusDto;

public abstract class OrderPreparationStatusSwitchMap {
    public static final int[] $SwitchMap$fr$rallelix$mcdplus$data$dto$order$OrderPreparationStatusDto;

    static {
        int[] mapping = new int[OrderPreparationStatusDto.values().length];
        // Each entry has its own try, so a missing enum constant leaves that slot 0.
        try {
            mapping[OrderPreparationStatusDto.PREPARATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderPreparationStatusDto.READY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$rallelix$mcdplus$data$dto$order$OrderPreparationStatusDto = mapping;
    }
}
