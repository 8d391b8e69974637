/*
 * Navigation direction to the guest personal-information screen, carrying one mode value under the
 * key "mode". Equality and hashing depend only on that mode.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode
import java.io.Serializable

public class NavigateGuestPersonalInformation(
    public val mode: GuestPersonalInformationMode,
) : NavDirections {
    public override val actionId: Int = R.id.navigateGuestPersonalInformation

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the declared mode class, so it is the same on every call.
            // If that class is neither Parcelable nor Serializable, the Bundle comes back empty
            // and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(GuestPersonalInformationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GuestPersonalInformationMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    public override fun hashCode(): Int = this.mode.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateGuestPersonalInformation) return false
        if (this.mode != other.mode) return false
        return true
    }

    public override fun toString(): String = "NavigateGuestPersonalInformation(mode=${this.mode})"
}
