package appupdate

import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.loyalty.MembershipRepository
import user.AuthenticatedUser

/**
 * The update-required screen's view model, which LoyaltyBarCodeFragment also takes (by viewModel, in its own
 * store) and observes with its other view models. Written: the class existed nowhere. Its constructor is the one
 * the first commit's Koin definition calls (app.di6.ViewModelFactory: SavedStateHandle, Analytics,
 * MembershipRepository); [displayBarcode] is app.coroutines2.MultiSuspendLambda kind 1, the card button's work
 * (appupdate.MultiActionFunction kind 0 runs it from the update screen).
 * Inferred: the card part's visibility ([BooleanResult], which the screen reads and no file sends) is whether the
 * signed-in customer holds a membership at the favourite restaurant, the one use of the membership repository
 * that the constructor takes.
 */
class BooleanUseCase(
    savedStateHandle: SavedStateHandle,
    val userRepository: Analytics,
    val membershipRepository: MembershipRepository,
) : ErrorHandlingViewModel(savedStateHandle) {

    init {
        launch {
            val user = userRepository.getCurrentUser() as? AuthenticatedUser
            val restaurantId = user?.favoriteRestaurant?.id
            val membership = restaurantId?.let {
                membershipRepository.fetchMemberships(user.id, it, false).getOrNull()?.firstOrNull()
            }
            sendEvent(BooleanResult(membership != null))
        }
    }

    /** The signed-in customer's card: DisplayBarcode with the card reference; nothing without one. */
    fun displayBarcode() {
        launch {
            val externalRef = (userRepository.getCurrentUser() as? AuthenticatedUser)?.externalRef ?: return@launch
            sendEvent(DisplayBarcode(externalRef))
        }
    }

    /** No error of its own is consumed: the default handling shows it. */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
