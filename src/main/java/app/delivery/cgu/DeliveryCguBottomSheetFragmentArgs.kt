/*
 * Rebuilds the CGU bottom sheet's navigation arguments from a Bundle. It requires a non-null
 * DeliveryCgu under the "deliveryCgu" key and throws an exception in every other case.
 */
package app.delivery.cgu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import java.io.Serializable

data class DeliveryCguBottomSheetFragmentArgs(
  val deliveryCgu: DeliveryCgu
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryCguBottomSheetFragmentArgs {
      // Setting this class's loader lets the bundle rebuild a parcelled DeliveryCgu whose class
      // the default loader may not reach.
      bundle.setClassLoader(DeliveryCguBottomSheetFragmentArgs::class.java.getClassLoader())
      val __deliveryCgu : DeliveryCgu?
      if (bundle.containsKey("deliveryCgu")) {
        // This check runs at runtime. If DeliveryCgu is neither Parcelable nor Serializable, the
        // call fails with UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(DeliveryCgu::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryCgu::class.java)) {
          __deliveryCgu = bundle.get("deliveryCgu") as DeliveryCgu?
        } else {
          throw UnsupportedOperationException(DeliveryCgu::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryCgu\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null passes the checks above, so null is rejected only
      // here.
      if (__deliveryCgu == null) {
        throw IllegalArgumentException("Argument \"deliveryCgu\" is marked as non-null but was passed a null value.")
      }
      return DeliveryCguBottomSheetFragmentArgs(__deliveryCgu)
    }
  }
}
