/*
 * Navigation arguments for the news screen, holding one optional restaurant reference. fromBundle
 * rebuilds them from a Bundle, and equality, hashing and the text form depend on that reference
 * alone.
 */
package app.news2

import android.os.Bundle
import app.fetch2.PaymentUtilsKt.concatThree
import app.di.StringFormatter.hasArgument as containsNavArgument
import androidx.navigation.NavArgs

public class NewsFragmentArgs(public val restaurantRef: String? = null) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // The value is read from the Bundle only when containsNavArgument accepts the key;
            // otherwise the reference stays null.
            val restaurantRef = if (containsNavArgument(bundle, "bundle", NewsFragmentArgs::class.java, "restaurantRef")) {
                bundle.getString("restaurantRef")
            } else {
                null
            }
            return NewsFragmentArgs(restaurantRef = restaurantRef)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewsFragmentArgs) {
            return false
        }
        return this.restaurantRef == other.restaurantRef
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 when the reference is null.
        return this.restaurantRef.hashCode()
    }

    override fun toString(): String {
        return concatThree("NewsFragmentArgs(restaurantRef=", this.restaurantRef, ")")
    }
}
