/*
 * Navigation arguments with a required headline and an optional description, rebuilt from a Bundle
 * by fromBundle, which throws IllegalArgumentException when an argument is missing or invalid.
 */
package app.passwordcheck

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PasswordCheckArgs(val headline: String, val description: String?) : NavArgs {

    override fun toString(): String =
        "PasswordCheckBottomSheetFragmentArgs(headline=$headline, description=$description)"

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordCheckArgs {
            // The class loader is set before any read so that values in the Bundle are unpacked
            // with this class's loader.
            bundle.classLoader = PasswordCheckArgs::class.java.classLoader
            val currentArgs: PasswordCheckArgs
            if (bundle.containsKey("headline")) {

                val headline = bundle.getString("headline")
                // A headline key that is present but holds null still fails, because headline is
                // non-null.
                if (headline == null) {
                    throw IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.")
                }


                // Unlike headline, description must be present as a key but may map to null; a
                // missing key throws.
                val description: String?
                if (bundle.containsKey("description")) {
                    description = bundle.getString("description")
                } else {
                    throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
                }
                currentArgs = PasswordCheckArgs(headline, description)

            } else {
                throw IllegalArgumentException("Required argument \"headline\" is missing and does not have an android:defaultValue")
            }
            return currentArgs
        }
    }
}
