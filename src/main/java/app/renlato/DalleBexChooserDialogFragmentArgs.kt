/*
 * Holds the chooser dialog's one required argument and rebuilds it from a Bundle. fromBundle fails
 * fast: each of these throws instead of producing args: a missing key, an argument type that is
 * neither Parcelable nor Serializable, or a null value.
 */
package app.renlato

import android.os.Bundle
import android.os.Parcelable

import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode

import java.io.Serializable

import androidx.navigation.NavArgs

data class DalleBexChooserDialogFragmentArgs(
  val dalleBexChooserMode: DalleBexChooserMode
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DalleBexChooserDialogFragmentArgs =
        DalleBexChooserDialogFragmentArgs(with(bundle) {
          // The bundle's class loader is set before the read below so that the stored mode's class
          // can be resolved.
          bundle.classLoader = DalleBexChooserDialogFragmentArgs::class.java.classLoader
          if (!bundle.containsKey("dalleBexChooserMode")) {
            throw IllegalArgumentException("Required argument \"dalleBexChooserMode\" is missing and does not have an android:defaultValue")
          }
          val dalleBexChooserMode: DalleBexChooserMode?
          if (Parcelable::class.java.isAssignableFrom(DalleBexChooserMode::class.java) ||
                  Serializable::class.java.isAssignableFrom(DalleBexChooserMode::class.java)) {
            dalleBexChooserMode = bundle.get("dalleBexChooserMode") as DalleBexChooserMode?
          } else {
            throw UnsupportedOperationException(DalleBexChooserMode::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A key that is present but holds null is also rejected, so the returned args never
          // carry null.
          if (dalleBexChooserMode == null) {
            throw IllegalArgumentException("Argument \"dalleBexChooserMode\" is marked as non-null but was passed a null value.")
          }
          dalleBexChooserMode
        }
      )
    }
  }
