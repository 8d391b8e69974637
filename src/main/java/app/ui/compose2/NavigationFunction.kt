/*
 * Runs one of many screen and view-model actions as a no-argument callback, picked by the kind
 * code and applied to the bound receiver. The FunctionReferenceImpl base holds the receiver and
 * reference metadata. invoke casts receiver to the type its kind expects and calls into it for
 * navigation, event-channel sends, coroutine launches, analytics tracking or resuming a waiting
 * continuation. Each kind must be paired with a receiver of the matching type, or the cast throws
 * ClassCastException.
 */
package app.ui.compose2

import app.screencapture.AppTaskCoroutine
import androidx.lifecycle.viewModelScope
import app.ui3.findNavController
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import app.events.EventCategory
import app.events.LoginCheckError
import app.events.TrackedAction
import app.events.TrackedScreen
import registration.RegistrationViewModel
import registration.RegistrationViewModelTask
import app.coroutine4.BranchingSuspendLambda
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.home.permission.NotificationsPermissionRequestBottomSheetFragment
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.animation.AnimationPaymentSelectionFragment
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragment
import fr.rallelix.mcdplus.ui.payment.paymentmethod.user.UserValroVelFragment
import fr.rallelix.mcdplus.ui.register.RegisterFragment
import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment
import app.notifications.permission.NavigateBackEvent
import app.notifications.permission.NavigateToCommunicationManagement
import app.notifications.permission.NotificationsPermissionViewModel
import app.notifications.permission.RequestPermissionEvent
import app.payment.editcard.EditPaymentCardViewModel
import app.navigation3.OrderPaymentSelectionViewModel
import app.navigation.actions.ScanViewModel
import app.account.personaldata.TagState
import valrovel.DorneVexAccountViewModel
import personaldata.PersonalDataTask
import personaldata.PersonalDataViewModel
import app.barcode2.BarcodeScannerState
import app.coroutine6.RegistrationHandler
import app.coroutine6.RegistrationHandlerTask
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import navhelpers.navigateTo
import app.di6.NavigateToAddPaymentInstrument
import app.coroutines4.k5_2
import app.coroutines4.x4_2
import app.navigation9.NavigateToFirstDestination
import app.navigation9.NavigateToSecondDestination

class NavigationFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {

    /**
     * Kinds 0 to 28 are matched explicitly; any other value, negative included, runs the
     * personal-data analytics action and expects a PersonalDataViewModel receiver.
     */
    override fun invoke() {
        when (kind) {
            // Kinds 0, 12 and 21 each delegate back navigation to the fragment's own navigateBack.
            0 -> (receiver as AnimationPaymentSelectionFragment).navigateBack()
            1 -> {
                val handler = receiver as RegistrationHandler
                // Registration data is reset to a fresh RegistrationInfos before the task
                // launches, so the task starts from empty infos.
                handler.registrationInfos = RegistrationInfos()
                handler.launchTask(RegistrationHandlerTask(handler, null, 0))
            }

            2 -> {
                val fragment = receiver as RegisterFragment
                // Navigates only when the fragment is the current destination, so the action is
                // skipped once another destination is on top.
                if (fragment.isCurrentDestination()) {
                    navigateTo(R.id.navigate_to_login, fragment.findNavController())
                }
            }

            3 -> {
                val fragment = receiver as RegisterFragment
                if (fragment.isCurrentDestination()) {
                    navigateTo(R.id.navigate_to_favorite_restaurant, fragment.findNavController())
                }
            }

            4 -> (receiver as NotificationsPermissionRequestBottomSheetFragment).dismiss()
            5 -> {
                val fragment = receiver as NotificationsPermissionRequestBottomSheetFragment
                fragment.findNavController().navigate(NavigateToCommunicationManagement())
            }

            6 -> {
                val viewModel = receiver as NotificationsPermissionViewModel
                val eventChannel = viewModel.eventChannel
                // Status ordinals 1 and 2 have dedicated destinations, every other status goes back
                val destination = when (viewModel.repository.getStatus().ordinal) {
                    1 -> NavigateToFirstDestination
                    2 -> NavigateToSecondDestination
                    else -> null
                }
                // Both paths use trySend, which never suspends; if the channel cannot accept the
                // event, it is dropped rather than waited on.
                if (destination != null) {
                    eventChannel.trySend(destination)
                } else {
                    eventChannel.trySend(NavigateBackEvent)
                }
            }

            7 -> (receiver as NotificationsPermissionViewModel).eventChannel.trySend(RequestPermissionEvent)

            // Kinds 8 and 9 behave identically: both request back navigation.
            8 -> (receiver as NotificationsPermissionViewModel).eventChannel.trySend(NavigateBackEvent)

            9 -> (receiver as NotificationsPermissionViewModel).eventChannel.trySend(NavigateBackEvent)

            // Kinds 10 and 11 both pass selector 7, but through different launch helpers: launch
            // with BranchingSuspendLambda versus launchTask with AppTaskCoroutine.
            10 -> {
                val viewModel = receiver as EditPaymentCardViewModel
                viewModel.launch(BranchingSuspendLambda(viewModel, null, 7))
            }

            11 -> {
                val viewModel = receiver as EditPaymentCardViewModel
                viewModel.launchTask(AppTaskCoroutine(viewModel, null, 7))
            }

            12 -> (receiver as OrderPaymentSelectionFragment).navigateBack()
            13 -> {
                val fragment = receiver as OrderPaymentSelectionFragment
                val navController = fragment.findNavController()
                // The add-instrument destination receives the order-flow flag and the permission
                // result as read from the fragment when invoked.
                val isOrderFlow = fragment.isOrderFlow
                val hasPermission = fragment.hasPermission()
                navController.navigate(NavigateToAddPaymentInstrument(isOrderFlow, hasPermission))
            }

            // Passes true to refresh; kind 24 does the same on DorneVexAccountViewModel.
            14 -> (receiver as OrderPaymentSelectionViewModel).refresh(true)
            15 -> {
                val viewModel = receiver as RegistrationViewModel
                viewModel.viewModelScope.launch(block = RegistrationViewModelTask(viewModel, null, 0))
            }

            // Kinds 16 and 17 only record analytics on the registration tracker: a screen view and
            // an action.
            16 -> (receiver as RegistrationViewModel).tracker.trackScreen(TrackedScreen)
            17 -> (receiver as RegistrationViewModel).tracker.trackEvent(TrackedAction)
            18 -> {
                // Same lambda type as kind 10, with selector 8 instead.
                val viewModel = receiver as ScanViewModel
                viewModel.launchTask(BranchingSuspendLambda(viewModel, null, 8))
            }

            19 -> {
                // Resumes with ActionPerformed only while the continuation is active, so an
                // invocation after it has completed or been cancelled does nothing instead of
                // resuming it again.
                val continuation = (receiver as x4_2).b
                if (continuation.isActive) {
                    continuation.resume(k5_2.ActionPerformed)
                }
            }

            20 -> {
                val viewModel = receiver as TagState
                // Launched directly in viewModelScope, so the work is cancelled when the view
                // model is cleared.
                viewModel.viewModelScope.launch(block = BranchingSuspendLambda(viewModel, null, 9))
            }

            21 -> (receiver as UserValroVelFragment).navigateBack()
            22 -> {
                val fragment = receiver as UserValroVelFragment
                // Unlike kind 13, both arguments are fixed to false here.
                fragment.findNavController().navigate(NavigateToAddPaymentInstrument(false, false))
            }

            23 -> {
                val fragment = receiver as UserValroVelFragment
                navigateTo(R.id.navigate_to_ancv_account_deletion, fragment.findNavController())
            }

            24 -> (receiver as DorneVexAccountViewModel).refresh(true)
            25 -> {
                val fragment = receiver as RegistrationConfirmationFragment
                // Unlike kinds 2 and 3, no current-destination check is made before navigating.
                navigateTo(R.id.navigate_to_login, fragment.findNavController())
            }

            26 -> (receiver as BarcodeScannerState).bindPreview()
            27 -> {
                val viewModel = receiver as PersonalDataViewModel
                viewModel.viewModelScope.launch(block = PersonalDataTask(viewModel, null, 0))
            }

            // Same task type as kind 27, with selector 1 instead of 0.
            28 -> {
                val viewModel = receiver as PersonalDataViewModel
                viewModel.viewModelScope.launch(block = PersonalDataTask(viewModel, null, 1))
            }

            else -> {
                // Sends a LoginCheckError event to the view model's eventTracker.
                val eventTracker = (receiver as PersonalDataViewModel).eventTracker
                val category = EventCategory.PERSONAL_DATA
                eventTracker.trackEvent(LoginCheckError())
            }
        }
    }
}
