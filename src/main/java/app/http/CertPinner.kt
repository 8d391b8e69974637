/*
 * Holds a pin set and an optional chain cleaner and compares them by value, so two instances with
 * equal pins and equal cleaners are equal and hash alike; EMPTY is a shared instance with no pins
 * and no cleaner.
 */
package app.http

import app.ui3.p9_2

class CertPinner(
    val pins: Set<*>,
    val certificateChainCleaner: p9_2?
) {

    override fun equals(other: Any?): kotlin.Boolean {
        var returnValue: Boolean? = other is CertPinner
        // The cast below runs only after the type check passed, so t1 is not null on this path.
        if (returnValue != false) {

            val t1 = other as CertPinner?
            val a = t1?.pins
            val flag = a == pins
            val otherCleaner = t1?.certificateChainCleaner
            val c = this.certificateChainCleaner
            val equivalence = otherCleaner == c

            val flag_2 = equivalence

            returnValue = flag && flag_2
        }
        return returnValue!!
    }

    override fun hashCode(): Int {
        val pinsHash = l9.d_2.k(pins, 1517, 41)

        val certificateChainCleaner = this.certificateChainCleaner

        var certificateChainCleaner_hashCode = certificateChainCleaner?.hashCode()

        // A missing cleaner adds 0, so two instances with equal pins and no cleaner get the same
        // hash.
        if (certificateChainCleaner_hashCode == null) {
            certificateChainCleaner_hashCode = 0
        }
        return pinsHash + certificateChainCleaner_hashCode!!
    }

    companion object {
        @JvmField
        val EMPTY = CertPinner(emptySet<Any>(), null)
    }
}
