/*
 * Navigation direction to the add-vehicle detail screen with a single mode argument. Unlike the
 * other directions here, it throws instead of returning an empty Bundle when the mode type cannot
 * be stored.
 */
package app.di6

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import java.io.Serializable

public class NavigateToAddVehicleDetail(
    public val mode: AddVehicleMode,
) : NavDirections {
    public override val actionId: Int = R.id.navigateToAddVehicleDetail

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AddVehicleMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddVehicleMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                // Reached only if AddVehicleMode is neither Parcelable nor Serializable. Every
                // Kotlin enum is Serializable through java.lang.Enum, so an enum type takes the
                // branch above instead.
                throw UnsupportedOperationException(AddVehicleMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun hashCode(): Int = this.mode.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToAddVehicleDetail) return false
        if (this.mode != other.mode) return false
        return true
    }

    public override fun toString(): String = "NavigateToAddVehicleDetail(mode=${this.mode})"
}
