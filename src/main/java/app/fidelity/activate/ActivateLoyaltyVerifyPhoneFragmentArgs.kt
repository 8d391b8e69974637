/*
 * Holds the verify-phone screen's navigation arguments and rebuilds them from a Bundle. Building
 * throws IllegalArgumentException when a required key is missing or a non-null string is null.
 * NavigateToVerifyPhoneAction writes the same seven keys. equals, hashCode and toString treat
 * programsId by its contents rather than by array identity.
 */
package app.fidelity.activate

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class ActivateLoyaltyVerifyPhoneFragmentArgs(
    val customerRef: String,
    val phoneNumber: String,
    val restaurantId: String?,
    val hasSmsNewsletter: Boolean,
    val hasEmailNewsletter: Boolean,
    val isNewProspect: Boolean,
    val programsId: IntArray?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivateLoyaltyVerifyPhoneFragmentArgs {
            // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
            bundle.setClassLoader(ActivateLoyaltyVerifyPhoneFragmentArgs::class.java.classLoader)
            val customerRef = if (bundle.containsKey("customerRef")) {
                bundle.getString("customerRef") ?: throw IllegalArgumentException("Argument \"customerRef\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"customerRef\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // restaurantId and programsId must be present as keys but may hold null. A Bundle with
            // putString("restaurantId", null) passes, while one without the key throws.
            val restaurantId = if (bundle.containsKey("restaurantId")) {
                bundle.getString("restaurantId")
            } else {
                throw IllegalArgumentException("Required argument \"restaurantId\" is missing and does not have an android:defaultValue")
            }
            val programsId = if (bundle.containsKey("programsId")) {
                bundle.getIntArray("programsId")
            } else {
                throw IllegalArgumentException("Required argument \"programsId\" is missing and does not have an android:defaultValue")
            }

            // Defaults to true when the argument is absent
            val isNewProspect = if (bundle.containsKey("isNewProspect")) {
                // NavigateToVerifyPhoneAction always writes false here, so only a Bundle built
                // without the key gets true.
                bundle.getBoolean("isNewProspect")
            } else {
                true
            }

            val hasSmsNewsletter = if (bundle.containsKey("hasSmsNewsletter")) {
                // getBoolean gives false for a present key holding a non-boolean, so for both
                // newsletter flags only absence throws.
                bundle.getBoolean("hasSmsNewsletter")
            } else {
                throw IllegalArgumentException("Required argument \"hasSmsNewsletter\" is missing and does not have an android:defaultValue")
            }
            val hasEmailNewsletter = if (bundle.containsKey("hasEmailNewsletter")) {
                bundle.getBoolean("hasEmailNewsletter")
            } else {
                throw IllegalArgumentException("Required argument \"hasEmailNewsletter\" is missing and does not have an android:defaultValue")
            }

            return ActivateLoyaltyVerifyPhoneFragmentArgs(
                customerRef,
                phoneNumber,
                restaurantId,
                hasSmsNewsletter,
                hasEmailNewsletter,
                isNewProspect,
                programsId
            )
        }
    }

    /**
     * Arrays are compared by content, so two instances whose programsId arrays are distinct but
     * both hold [1, 2] are equal, and two null programsId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateLoyaltyVerifyPhoneFragmentArgs) return false
        if (customerRef != other.customerRef) return false
        if (phoneNumber != other.phoneNumber) return false
        if (restaurantId != other.restaurantId) return false
        if (!programsId.contentEquals(other.programsId)) return false
        if (hasSmsNewsletter != other.hasSmsNewsletter) return false
        if (hasEmailNewsletter != other.hasEmailNewsletter) return false
        return isNewProspect == other.isNewProspect
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field. A null restaurantId or a null
        // programsId adds 0, so the hash stays defined for them.
        var result = customerRef.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (restaurantId?.hashCode() ?: 0)
        result = 31 * result + programsId.contentHashCode()
        result = 31 * result + hasSmsNewsletter.hashCode()
        result = 31 * result + hasEmailNewsletter.hashCode()
        result = 31 * result + isNewProspect.hashCode()
        return result
    }

    override fun toString(): String {
        // programsId is printed by contents, for example [1, 2], and a null array prints as null.
        return "ActivateLoyaltyVerifyPhoneFragmentArgs(customerRef=$customerRef, phoneNumber=$phoneNumber, restaurantId=$restaurantId, programsId=${programsId.contentToString()}, hasSmsNewsletter=$hasSmsNewsletter, hasEmailNewsletter=$hasEmailNewsletter, isNewProspect=$isNewProspect)"
    }
}
