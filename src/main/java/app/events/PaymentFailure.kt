/*
 * Event that pairs a payment instrument name with the Throwable it failed with.
 */
package app.events

import app.ui2.StringUtils2

class PaymentFailure(
    val paymentInstrumentName: String,
    val error: Throwable
) : StringUtils2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentFailure) return false

        if (paymentInstrumentName != other.paymentInstrumentName) return false
        // Throwable does not override equals, so unless a subclass does, this compares identity.
        // Two failures with separate but identical exceptions are therefore unequal.
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentInstrumentName.hashCode()
        // The error's hash is also identity-based by default, which keeps it consistent with
        // equals.
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentFailure(paymentInstrumentName=$paymentInstrumentName, error=$error)"
    }
}
