/*
 * Lists payment types as a string-serialized enum and maps the ones the domain knows to
 * PaymentType, while the others have no domain counterpart.
 */
package fr.rallelix.mcdplus.data.dto.order

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.serialization.Serializable

/**
 * Decoding goes through PaymentTypeDtoSerializer, so an unrecognised name becomes UNKNOWN instead
 * of failing.
 */
@Serializable(with = PaymentTypeDtoSerializer::class)
enum class PaymentTypeDto {
    UNKNOWN,
    MULTIPLE,
    MEAL_VOUCHER,
    DEMATERIALIZED_MEAL_VOUCHER,
    CHECK,
    CHECK_HOLIDAY,
    AMX,
    CASH_EUR,
    CASH_FCH,
    CASH_GBP,
    CASH_USD,
    CARD,
    NONE,
    PAYPAL,
    RESTO_FLASH,
    UBER_EATS,
    DELIVEROO,
    IN_APP,
    IN_APP_APPLEPAY,
    ANCV,
    TRD_BIMPLI,
    TRD_PLUXEE,
    TRD_EDENRED,
    TRD_SWILE,
    TRD_UP,
    ;

    /**
     * Returns null for every constant not listed, such as UNKNOWN, MULTIPLE or CASH_EUR. CARD and
     * IN_APP both become PaymentType.Card, so IN_APP converted back with toDto yields CARD.
     */
    internal fun toEntity(): PaymentType? = when (this) {
        PAYPAL -> PaymentType.Paypal
        CARD -> PaymentType.Card
        IN_APP -> PaymentType.Card
        ANCV -> PaymentType.Ancv
        TRD_BIMPLI -> PaymentType.DorneVex.Bimpli
        TRD_PLUXEE -> PaymentType.DorneVex.Pluxee
        TRD_UP -> PaymentType.DorneVex.UpDejeuner
        TRD_EDENRED -> PaymentType.DorneVex.Edenred
        TRD_SWILE -> PaymentType.DorneVex.Swile
        else -> null
    }
}
