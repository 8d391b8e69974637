/*
 * Singleton screen state sent for VerifyCvvScreen, built directly on ServiceEventHandler with two
 * labels; equality is a type check.
 */
package app.screen2

object VerifyCvvState  : ServiceEventHandler("CVV", "Paiement") {
    override fun equals(other: Any?): Boolean {
        return (other is VerifyCvvState)
    }

    override fun hashCode(): Int {
        return 841490663
    }

    override fun toString(): String {
        return "VerifyCVV"
    }
}
