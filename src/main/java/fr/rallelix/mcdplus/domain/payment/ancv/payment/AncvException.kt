package fr.rallelix.mcdplus.domain.payment.ancv.payment

import ancv.AncvErrorCode

/**
 * Unlike the payment exceptions, an AncvErrorCode must always be supplied.
 */
class AncvException(
    val error: AncvErrorCode
) : Exception() {
    /** The error codes under the name AncvPaymentViewModel reads them (ancv.AncvErrorCode is this type). */
    enum class Error { INVALID_IDENTIFIER, INVALID_CODE, INTERNAL_SERVER_ERROR }
}
