package animation.booking.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The booking screen's arguments, read back from the bundle that `app.navigation7.NavigateToAnimationBooking`
 * writes ("animationType", required; "restaurant", may be null). Written: the class existed nowhere.
 */
data class AnimationBookingFragmentArgs(
    val animationType: AnimationType,
    val restaurant: Restaurant?,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AnimationBookingFragmentArgs {
            bundle.classLoader = AnimationBookingFragmentArgs::class.java.classLoader
            val animationType = bundle.getParcelable<AnimationType>("animationType")
                ?: throw IllegalArgumentException("Argument \"animationType\" is missing and does not have an android:defaultValue")
            return AnimationBookingFragmentArgs(animationType, bundle.getParcelable("restaurant"))
        }
    }
}
