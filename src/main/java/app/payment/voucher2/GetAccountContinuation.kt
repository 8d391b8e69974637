/*
 * Carries the suspended state of owner.getAccount between resumptions.
 */
package app.payment.voucher2

import user.AuthenticatedUser
import coroutines.jvm.internal.ContinuationImpl

class GetAccountContinuation(
    val owner: FlowWrapper,  // Reference to parent class
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var user: AuthenticatedUser? = null
    var cart: Iterator<*>? = null
    var total: Int = 0
    var profile: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit, keeping the low bits that mark the resume point, then re-enters
        // getAccount with this instance.
        label = label or Int.MIN_VALUE
        return owner.getAccount(null, this)
    }
}
