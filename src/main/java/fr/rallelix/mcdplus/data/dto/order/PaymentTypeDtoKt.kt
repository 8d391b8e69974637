/*
 * Converts a domain PaymentType back to its PaymentTypeDto so it can be serialized.
 */
@file:JvmName("PaymentTypeDtoKt")

package fr.rallelix.mcdplus.data.dto.order

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * The when has no else branch, so it must cover every PaymentType, and a new subtype needs a case
 * here before it compiles.
 */
internal fun PaymentType.toDto() = when (this) {
    PaymentType.Card -> PaymentTypeDto.CARD
    PaymentType.Paypal -> PaymentTypeDto.PAYPAL
    PaymentType.Ancv -> PaymentTypeDto.ANCV
    PaymentType.DorneVex.Bimpli -> PaymentTypeDto.TRD_BIMPLI
    PaymentType.DorneVex.UpDejeuner -> PaymentTypeDto.TRD_UP
    PaymentType.DorneVex.Pluxee -> PaymentTypeDto.TRD_PLUXEE
    PaymentType.DorneVex.Edenred -> PaymentTypeDto.TRD_EDENRED
    PaymentType.DorneVex.Swile -> PaymentTypeDto.TRD_SWILE
}
