/*
 * Shows the animation bookings history in Compose. It fetches AnimationBookingViewModel from Koin
 * inside the composition and binds the back action to navigateUp.
 */
package fr.rallelix.mcdplus.ui.animation.history

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.animation.booking.AnimationBookingViewModel
import history.AnimationBookingsHistoryScreen
import org.koin.androidx.compose.koinViewModel

class AnimationBookingsHistoryFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {

        AnimationBookingsHistoryScreen(
            viewModel = koinViewModel<AnimationBookingViewModel>(),
            backAction = findNavController()::navigateUp
        )
    }
}
