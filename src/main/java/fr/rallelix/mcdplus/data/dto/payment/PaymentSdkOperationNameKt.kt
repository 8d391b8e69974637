/*
 * Picks the Payment SDK operation name for a payment instrument.
 */
@file:JvmName("PaymentSdkOperationNameKt")

package fr.rallelix.mcdplus.data.dto.payment

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/**
 * WalletCard gives WALLETORDER; any other instrument falls back to CARDORDER.
 */
fun PaymentInstrument.toSdkOperationName(): PaymentSdkOperationName = when (this) {
    is WalletCard -> PaymentSdkOperationName.WALLETORDER
    else -> PaymentSdkOperationName.CARDORDER
}
