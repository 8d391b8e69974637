/*
 * Reads the "screen" navigation argument from a Bundle into AccountFragmentArgs. When
 * BundleArgs.hasArgument reports the key, a null string throws IllegalArgumentException; when it
 * does not, screen defaults to an empty string.
 */
package account.menu

import android.os.Bundle
import app.di.StringFormatter as BundleArgs
import androidx.navigation.NavArgs

data class AccountFragmentArgs(val screen: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            val screen = if (BundleArgs.hasArgument(bundle, "bundle", AccountFragmentArgs::class.java, "screen")) {
                bundle.getString("screen") ?: throw IllegalArgumentException(
                    "Argument \"screen\" is marked as non-null but was passed a null value."
                )
            } else ""
            return AccountFragmentArgs(screen)
        }
    }
}
