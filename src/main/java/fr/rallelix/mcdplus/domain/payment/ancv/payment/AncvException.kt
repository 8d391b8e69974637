package fr.rallelix.mcdplus.domain.payment.ancv.payment

import ancv.AncvErrorCode

/**
 * Unlike the payment exceptions, an AncvErrorCode must always be supplied.
 */
class AncvException(
    val error: AncvErrorCode
) : Exception()
