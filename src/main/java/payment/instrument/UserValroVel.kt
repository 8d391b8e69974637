/*
 * Pairs a registeredValroVel list, whose items may be null, with a mutable list of
 * registrablePaymentTypes.
 */
package payment.instrument

data class UserValroVel(
    val registeredValroVel: List<Any?>,
    val registrablePaymentTypes: ArrayList<Any>
)
