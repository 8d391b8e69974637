/*
 * Turns a navigation back stack entry into booking details content: the type argument selects a
 * Koin view model, which is then handed to BookingDetailsScreen.
 */
package animation.booking.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.diagnostics.qualifierOf
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun AnimationBookingDetailsScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    navigationIcon: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val animationType =
        backStackEntry.arguments?.getString("animationBookingType")?.let { raw ->
            runCatching {
                // Matches the BIRTHDAY literal written by the navigation helper; any other text
                // goes to Workshop.valueOf, and runCatching turns its exception on an unknown name
                // into null.
                if (raw == "BIRTHDAY") {
                    AnimationType.Birthday
                } else {
                    AnimationType.Workshop.valueOf(raw)
                }
            }.getOrNull()
        }

    // Nothing is shown when the booking type argument is missing or unknown.
    if (animationType != null) {
        // The qualifier picks the Koin definition registered for this type, and the back stack
        // entry is passed as a definition parameter.
        val viewModel: AnimationBookingDetailsViewModel =
            koinViewModel(
                qualifier = qualifierOf(animationType),
                parameters = { parametersOf(backStackEntry) },
            )

        BookingDetailsScreen(
            viewModel,
            {
                // This combined callback always runs onBack before onClose.
                onBack()
                onClose()
            },
            onBack,
            navigationIcon,
        )
    }
}
