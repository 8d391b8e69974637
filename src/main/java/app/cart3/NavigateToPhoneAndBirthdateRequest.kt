/*
 * Describes navigation to the phone and birthdate request destination, carrying a mode plus two
 * fixed flags, allowEmpty false and isOrdering true. Each read of arguments builds a fresh Bundle,
 * and equals, hashCode and toString all cover the same three values.
 */
package app.cart3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneBirthdayMode
import java.io.Serializable

class NavigateToPhoneAndBirthdateRequest(val mode: PhoneBirthdayMode) : NavDirections {

    private val allowEmpty: Boolean = false

    private val isOrdering: Boolean = true

    override val actionId: Int get() = R.id.navigate_to_phoneAndBirthdateRequest

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the PhoneBirthdayMode class, not on the instance; if that class is
        // neither Parcelable nor Serializable, reading arguments throws instead of returning a
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(PhoneBirthdayMode::class.java)) {
            result.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBirthdayMode::class.java)) {
            result.putSerializable("mode", mode as Serializable)
        } else {
            throw UnsupportedOperationException(PhoneBirthdayMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("allowEmpty", allowEmpty)
        result.putBoolean("isOrdering", isOrdering)
        return result
    }

    override fun hashCode(): Int {
        // A 31-multiplier combination over the same three fields that equals compares keeps
        // hashing consistent with equality.
        var result: Int = mode.hashCode()
        result = 31 * result + allowEmpty.hashCode()
        result = 31 * result + isOrdering.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToPhoneAndBirthdateRequest) return false
        if (mode != other.mode) return false
        if (allowEmpty != other.allowEmpty) return false
        if (isOrdering != other.isOrdering) return false
        return true
    }

    override fun toString(): String
        = "NavigateToPhoneAndBirthdateRequest(mode=$mode, allowEmpty=$allowEmpty, isOrdering=$isOrdering)"

}
