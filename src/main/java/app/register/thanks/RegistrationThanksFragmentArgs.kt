/*
 * Builds the registration thanks screen's navigation arguments from a Bundle. The hash is read
 * only when StringFormatter.hasArgument confirms the "hash" key, and the email only when the
 * bundle contains "email". A missing value gives null.
 */
package app.register.thanks

import android.os.Bundle
import app.di.StringFormatter
import androidx.navigation.NavArgs

data class RegistrationThanksFragmentArgs(val hash: String?, val email: String?)
    : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationThanksFragmentArgs {
            val hash: String? =
                if (StringFormatter.hasArgument(
                        bundle,
                        "bundle",
                        RegistrationThanksFragmentArgs::class.java,
                        "hash"
                    )
                ) bundle.getString("hash") else null
            // Only the key's presence is checked here, so a stored null also comes through as
            // null.
            val email: String? = if (bundle.containsKey("email")) {
                bundle.getString("email")
            } else {
                null
            }
            return RegistrationThanksFragmentArgs(hash, email)
        }
    }
}
