/*
 * Builds once, at class initialization, a table indexed by EdenredTransactionErrorCodeDto ordinal
 * that maps INVALID_AMOUNT to case 1, LIMIT_EXCEEDED to case 2 and every other constant to 0.
 */
package app.galtevex;

import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorCodeDto;

/**
 * Switch case indices for {@link EdenredTransactionErrorCodeDto} values, indexed by ordinal.
 */
public abstract class EdenredErrorCodeSwitchMap {

    public static final int[] $SwitchMap$fr$rallelix$mcdplus$data$payment$dornevex$account$edenred$transaction$EdenredTransactionErrorCodeDto;

    static {
        int[] map = new int[EdenredTransactionErrorCodeDto.values().length];
        // If a constant is absent at runtime, the NoSuchFieldError is swallowed and its slot stays
        // 0, so initialization still completes.
        try {
            map[EdenredTransactionErrorCodeDto.INVALID_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EdenredTransactionErrorCodeDto.LIMIT_EXCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$rallelix$mcdplus$data$payment$dornevex$account$edenred$transaction$EdenredTransactionErrorCodeDto = map;
    }
}
