// Left out of the build (build/left-out.txt): the first commit's lines that PaymentComposablesKt.kt no longer holds
// (12 lines), moved here unchanged, in the declaration they stood in. Why: the descriptor classes it reads
// (TypeDescriptor, ClassRef, Wrapper) exist in no file, and nothing on the job's path (46, the vouchers' payment
// cancellation: ValidatePayment, OrderCancellationDialog) calls it.
package app.ui2
/**
 * Wrappers are unwrapped recursively down to a ClassRef. Any other descriptor gives null.
 */
fun TypeDescriptor.toKClass(): KClass<*>? {

    return if (this is ClassRef) {
        this.type
    } else if (this is Wrapper) {
        this.type.toKClass()
    } else {
        null
    }
}
