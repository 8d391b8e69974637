package appupdate

import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.loyalty.MembershipRepository

/**
 * The update-required screen's view model, which LoyaltyBarCodeFragment also takes (by viewModel, in its own
 * store) and observes with its other view models. Written: the class existed nowhere. Its constructor is the one
 * the first commit's Koin definition calls (app.di6.ViewModelFactory: SavedStateHandle, Analytics,
 * MembershipRepository); its other members (the current user's barcode event, DisplayBarcode, in
 * app.coroutines2.MultiSuspendLambda kind 1) are called only from files still left out, so it holds no more.
 */
class BooleanUseCase(
    savedStateHandle: SavedStateHandle,
    val userRepository: Analytics,
    val membershipRepository: MembershipRepository,
) : ErrorHandlingViewModel(savedStateHandle) {

    /** No error of its own is consumed: the default handling shows it. */
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
