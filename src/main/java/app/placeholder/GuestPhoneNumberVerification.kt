/*
 * Order step for verifying a guest's phone number, which it carries. Equality and hashing use only
 * that number, and the text form includes it.
 */
package app.placeholder

import app.fetch2.PaymentUtilsKt.concatThree

internal class GuestPhoneNumberVerification(val phoneNumber: String) : ReservedBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GuestPhoneNumberVerification) {
            return false
        }
        return this.phoneNumber == other.phoneNumber
    }

    override fun hashCode(): Int {
        return this.phoneNumber.hashCode()
    }

    override fun toString(): String {
        return concatThree("GuestPhoneNumberVerification(phoneNumber=", this.phoneNumber, ")")
    }
}
