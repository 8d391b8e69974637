/*
 * Reads the edit screen's required vehicle argument from a navigation Bundle into a NavArgs data
 * class. fromBundle throws if the "vehicle" key is missing, if the stored value is null, or if
 * CustomerVehicleView can be neither parcelled nor serialized.
 */
package app.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs as NavArgs2
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import java.io.Serializable

data class EditVehicleDetailFragmentArgs(
    @JvmField
    val vehicle: CustomerVehicleView
) : NavArgs2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditVehicleDetailFragmentArgs {
            // Setting this class's loader lets the Bundle rebuild the app's own vehicle class when
            // it is read.
            bundle.setClassLoader(EditVehicleDetailFragmentArgs::class.java.classLoader)
            val __vehicle : CustomerVehicleView?
            if (bundle.containsKey("vehicle")) {
                // The check tests the declared class, not the stored value, so one type supports
                // both Bundle formats.
                if (Parcelable::class.java.isAssignableFrom(CustomerVehicleView::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomerVehicleView::class.java)) {
                    __vehicle = bundle.get("vehicle") as CustomerVehicleView?
                    if (__vehicle == null) {
                        throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CustomerVehicleView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return EditVehicleDetailFragmentArgs(__vehicle)
        }
    }
}
