package ancv

import fr.rallelix.mcdplus.domain.payment.ancv.payment.AncvException

/**
 * Adapter: the holiday-voucher payment's error codes (AncvException's `error`) under the name AncvException imports;
 * AncvPaymentViewModel reads the same codes as AncvException.Error (INVALID_IDENTIFIER, INVALID_CODE,
 * INTERNAL_SERVER_ERROR). The first commit's other version of the service also names INVALID_ACCOUNT (its left-out
 * part).
 */
typealias AncvErrorCode = AncvException.Error
