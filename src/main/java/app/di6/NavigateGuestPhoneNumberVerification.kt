/*
 * Navigation direction to the guest phone-number verification screen. It passes the phone number
 * as a string and the verification mode as a Parcelable or Serializable value.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationMode
import java.io.Serializable

public class NavigateGuestPhoneNumberVerification(
    public val phoneNumber: String,
    public val mode: GuestPhoneNumberVerificationMode,
) : NavDirections {
    public override val actionId: Int = R.id.navigateGuestPhoneNumberVerification

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            // A mode type that is neither Parcelable nor Serializable is silently left out, which
            // leaves only phoneNumber in the Bundle.
            if (Parcelable::class.java.isAssignableFrom(GuestPhoneNumberVerificationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GuestPhoneNumberVerificationMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    /**
     * Combines both fields with the multiplier 31. A phone number hashing to 2 and a mode hashing
     * to 5 give 31 * 2 + 5 = 67.
     */
    public override fun hashCode(): Int {
        var result = this.phoneNumber.hashCode()
        result = 31 * result + this.mode.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateGuestPhoneNumberVerification) return false
        if (this.phoneNumber != other.phoneNumber) return false
        if (this.mode != other.mode) return false
        return true
    }

    public override fun toString(): String =
        "NavigateGuestPhoneNumberVerification(phoneNumber=${this.phoneNumber}, mode=${this.mode})"
}
