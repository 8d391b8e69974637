/*
 * Rebuilds the verification screen's navigation arguments from a Bundle. The phone number must be
 * present and non-null, or an IllegalArgumentException is thrown. The mode is optional and
 * defaults to NEW when its key is missing.
 */
package app.guest.provider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationMode
import java.io.Serializable

data class GuestPhoneNumberVerificationFragmentArgs(
    val phoneNumber: String,
    val mode: GuestPhoneNumberVerificationMode
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestPhoneNumberVerificationFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values in
            // the bundle are unmarshalled with this app's classes.
            bundle.classLoader = GuestPhoneNumberVerificationFragmentArgs::class.java.classLoader
            val phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                // A key that is present but holds null is rejected here, as is a missing key
                // below, because the phone number has no default.
                if (phoneNumber == null) {
                    throw IllegalArgumentException(
                        "Argument \"phoneNumber\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue"
                )
            }
            val mode: GuestPhoneNumberVerificationMode?
            if (bundle.containsKey("mode")) {
                // The check runs on the declared class, not the stored value, so a stored value of
                // another type would fail later, at the cast, with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(GuestPhoneNumberVerificationMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(GuestPhoneNumberVerificationMode::class.java)
                ) {
                    mode =
                        bundle.get("mode") as GuestPhoneNumberVerificationMode?
                    if (mode == null) {
                        throw IllegalArgumentException(
                            "Argument \"mode\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        GuestPhoneNumberVerificationMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Only a missing key falls back to NEW; a "mode" key holding null still throws
                // above.
                mode = GuestPhoneNumberVerificationMode.NEW
            }
            return GuestPhoneNumberVerificationFragmentArgs(phoneNumber, mode)
        }
    }
}
