/*
 * Registers a nested graph whose sole destination is the booking details screen, and gives
 * NavController a helper that fills that destination's route pattern.
 */
package animation.booking.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType

fun NavGraphBuilder.addAnimationBookingDetails(
    onBack: () -> Unit,
    onClose: () -> Unit = {},
    navigationIcon: Int = R.drawable.ic_arrow_back,
) {
    navigation(
        startDestination = AnimationBookingDetailsRoute,
        route = AnimationBookingDetailsBaseUrl,
    ) {
        composable(
            route = AnimationBookingDetailsRoute,
            content = AnimationBookingDetailsScreen(onBack, onClose, navigationIcon),
        )
    }
}

fun NavController.navigateToAnimationBookingDetails(
    animationBookingId: String,
    animationType: AnimationType,
) {
    val type =
        when (animationType) {
            is AnimationType.Birthday -> "BIRTHDAY"
            else -> animationType.toString()
        }

    // Example: id 42 with Birthday gives animationBookingDetails/42?animationBookingType=BIRTHDAY,
    // which matches the route pattern below.
    navigate("$AnimationBookingDetailsBaseUrl/$animationBookingId?animationBookingType=$type")
}

private const val AnimationBookingDetailsBaseUrl = "animationBookingDetails"

private const val AnimationBookingDetailsRoute =
    "$AnimationBookingDetailsBaseUrl/{animationBookingId}?animationBookingType={animationBookingType}"
