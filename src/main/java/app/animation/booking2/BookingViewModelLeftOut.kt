// Left out of the build (build/left-out.txt): the first commit's lines that BookingViewModel.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BookingViewModel.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 13e44594,
// b62ef267, cea61e95.
package app.animation.booking2
import app.compose.screens.MutableState
abstract class BookingViewModel(
) : ErrorHandlingViewModel<UiState>(
), AncvErrorCode {
    internal suspend fun refreshLoadedState() {
        if (screenState is LoadedState) {
            updateState(
            )
        }
    }
    suspend fun ensureParentContactDetails(pendingBooking: PendingAnimationBooking, contactsGateway: RestaurantSelector) {
        animationRepository.updateContact(
            contactsGateway.fetchUser()
        )
    }
}
abstract class BookingViewModel(
) : ErrorHandlingViewModel<UiState>(
}
