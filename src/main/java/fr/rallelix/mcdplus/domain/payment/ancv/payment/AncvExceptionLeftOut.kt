// Left out of the build (build/left-out.txt): the first commit's line of AncvException.kt edited in place (1 line),
// here unchanged in its declaration. Why: the class got a body for its nested Error, the name AncvPaymentViewModel
// reads the error codes by (AncvException.Error.INVALID_IDENTIFIER ...), job 46.
package fr.rallelix.mcdplus.domain.payment.ancv.payment
class AncvException(
    val error: AncvErrorCode
) : Exception()
