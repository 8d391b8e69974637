/*
 * Describes the navigation to the verify-phone screen and packs its fields into the Bundle that
 * ActivateLoyaltyVerifyPhoneFragmentArgs.fromBundle reads back. isNewProspect is not a field: it
 * is fixed to false in the Bundle, the hash and the text form.
 */
package app.fidelity.activate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

class NavigateToVerifyPhoneAction(val customerRef: String, val phoneNumber: String, val restaurantId: String?, val programsId: IntArray, val hasSmsNewsletter: Boolean, val hasEmailNewsletter: Boolean) :
    NavDirections {
    override val actionId: Int
        get() = R.id.navigate_to_verify_phone

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val bundle = Bundle()
            bundle.putString("customerRef", customerRef)
            bundle.putString("phoneNumber", phoneNumber)
            // A null restaurantId is still stored under its key, which fromBundle requires to be
            // present.
            bundle.putString("restaurantId", restaurantId)
            bundle.putIntArray("programsId", programsId)
            bundle.putBoolean("isNewProspect", false)
            bundle.putBoolean("hasSmsNewsletter", hasSmsNewsletter)
            bundle.putBoolean("hasEmailNewsletter", hasEmailNewsletter)
            return bundle
        }

    /**
     * isNewProspect is left out because it is false for every instance; programsId is compared by
     * content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToVerifyPhoneAction) {
            return false
        }
        if (customerRef != other.customerRef || phoneNumber != other.phoneNumber || restaurantId != other.restaurantId
        ) {
            return false
        }
        if (!programsId.contentEquals(other.programsId)) {
            return false
        }
        return if (hasSmsNewsletter != other.hasSmsNewsletter) {
            false
        } else hasEmailNewsletter == other.hasEmailNewsletter
    }

    override fun hashCode(): Int {
        var result = customerRef.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (restaurantId?.hashCode() ?: 0)
        result = 31 * result + programsId.contentHashCode()
        result = 31 * result + hasSmsNewsletter.hashCode()
        result = 31 * result + hasEmailNewsletter.hashCode()
        // Folding in the constant false keeps the same field order as the args class's hash,
        // though it never tells two actions apart.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        val contentToString = programsId.contentToString()
        return "NavigateToVerifyPhone(customerRef=$customerRef, phoneNumber=$phoneNumber, restaurantId=$restaurantId, programsId=$contentToString, hasSmsNewsletter=$hasSmsNewsletter, hasEmailNewsletter=$hasEmailNewsletter, isNewProspect=false)"
    }
}
