package fr.rallelix.mcdplus.data.dto.payment

/**
 * Valeur `operationName` attendue par le Payment SDK.
 */
enum class PaymentSdkOperationName {
    /** Paiement par carte. */
    CARDORDER,

    /** Paiement par carte de wallet. */
    WALLETORDER,
}
