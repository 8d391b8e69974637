/*
 * Implements a zero-argument callback whose behaviour is chosen by `kind`. The bound receiver is
 * cast to the type that branch expects, and the branch then does its action: posting an event,
 * launching a coroutine, navigating from a fragment, updating UI state or tracking analytics. The
 * constructor arguments go straight to `FunctionReferenceImpl`, and `kind` must match the
 * receiver's type, or the cast throws `ClassCastException`. Every branch returns `Unit` except
 * kind 12, which returns the provider's value.
 */
package app.di3

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.navigation2.AnimationBookingDetailsViewModel
import animation.booking.ui.Loaded
import app.coroutine4.BranchingSuspendLambda
import checkout.DefaultCheckoutState
import app.choice2.ChildChoiceViewModel
import app.choice2.ChoiceLoaded
import app.choice2.TrackerFactoryHolder
import com.google.android.material.snackbar.Snackbar
import com.md.mcdonalds.gomcdo.R
import app.compat.DeviceCompat
import consent.ConsentActionEvent
import app.consent2.ConsentViewModel
import app.di6.NavigateGuestPersonalInformation
import app.di6.NavigateToAddVehicleDetail
import app.di6.NavigateToLegalDetail
import app.lottie.SuspendDispatchLambda
import events.BirthdayPrimaryActionClick
import events.BirthdaySecondaryActionClick
import app.events.CatalogChoiceSeeLessClick
import app.events.CatalogChoiceSeeMoreClick
import app.events.PaidClick
import app.events.PaymentRecap
import events.WorkshopPrimaryActionClick
import events.WorkshopSecondaryActionClick
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.contentstack.ColdContentType
import fr.rallelix.mcdplus.ui.login.web.LoginOAuthResultFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyBarCodeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyFragment
import fr.rallelix.mcdplus.ui.selsavel.SelsaVelFragment
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import app.ui3.isCurrentDestination
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import login.ActivityDependency
import app.loyalty2.LoyaltyViewModel2
import marketing.BackStackViewModel
import app.cart3.ViewModelStateUpdater
import app.work.core.HashUtils
import parking.ParkingSession
import app.payment.ui2.PaymentViewModel
import app.coroutines3.LoadedChoiceState
import valrovel.ValroVelLoader
import valrovel.ReloadValroVelTask
import paymentselection.PaymentRecapActionEvent
import paymentselection.PaymentRecapDismissEvent
import app.payment.selection.PaymentRecapFragmentHolder
import app.payment.selection.PaymentSelectionLoaded
import providers.ValueProvider
import app.register2.PhoneValidationCoroutine
import app.register2.RegisterVerifyPhoneViewModel
import screens.ScreenTypePaymentRecap
import app.flow2.SuspendLambdaTask
import app.trusteddevices.TrustedDevicesViewModel
import org.koin.android.ext.android.getKoinScope
import app.ui2.centerSnackbarText
import app.ui2.setSnackbarIcon
import androidx.navigation.fragment.NavHostFragment

/**
 * Bound function reference; [kind] selects the action performed by [invoke].
 */
class ActionInvoker(
    arity: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, name, signature, flags), Function0<Any?> {
    /**
     * Each call is stateless: the receiver is cast again on every invocation, and nothing from
     * earlier calls is kept in this object.
     */
    override fun invoke(): Any? {
        // Kinds 0 through 28 are matched explicitly; any other value, negatives included, reaches
        // the final consent branch.
        when (kind) {
            0 -> {
                // Kind 0 tracks the paid click before any check, so the event is recorded even
                // when the selection cannot continue.
                val viewModel = (this.receiver as DayBusinessHourDto).viewModel
                val containerState = viewModel.screenState
                // With no current `currentDalleBex()` value the event gets an empty string, never
                // null.
                viewModel.repository.trackEvent(PaidClick(viewModel.sessionManager.currentDalleBex()?.name ?: ""))
                val state = containerState.value
                var selectionLoaded: PaymentSelectionLoaded? = state as? PaymentSelectionLoaded
                // `== true` treats a null cast (state not a `PaymentSelectionLoaded`) the same as
                // `canContinue()` returning false, so nothing is launched.
                if (selectionLoaded?.canContinue() == true) {
                    var currentSelection: PaymentSelectionLoaded? = containerState.value as? PaymentSelectionLoaded
                    if (currentSelection != null) {
                        // The launch also requires the choice inside `valroVelState` to be a
                        // `LoadedChoiceState`; for any other choice state the click only produces
                        // the tracking event.
                        var loadedChoiceState: LoadedChoiceState? =
                            currentSelection.valroVelState.choice as? LoadedChoiceState
                        if (loadedChoiceState != null) {
                            // Launched in `viewModelScope`, so the task is cancelled when the view
                            // model is cleared; `invoke` returns without waiting for it.
                            viewModel.viewModelScope.launch(
                                block = SuspendLambdaTask(viewModel, selectionLoaded, loadedChoiceState, null, 19)
                            )
                        }
                    }
                }
                return Unit
            }
            // Kind 1 only posts `PaymentRecapActionEvent`; whatever reacts to it is the collector
            // of `eventFlow`.
            1 -> {
                (this.receiver as DayBusinessHourDto).viewModel.eventFlow.post(PaymentRecapActionEvent)
                return Unit
            }
            2 -> {
                // Kind 2 starts a `SuspendDispatchLambda` with kind 2 in the payment view model's
                // scope and returns at once.
                val viewModel = this.receiver as PaymentViewModel
                viewModel.viewModelScope.launch(
                    block = SuspendDispatchLambda(viewModel, null, 2)
                )
                return Unit
            }
            3 -> {
                (this.receiver as PaymentViewModel).eventFlow.post(PaymentRecapDismissEvent)
                return Unit
            }
            4 -> {
                // Kind 4 pops the back stack of the recap fragment's navigation controller without
                // a destination check.
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                NavHostFragment.findNavController(fragment).popBackStack()
                return Unit
            }
            5 -> {
                val viewModel = this.receiver as PaymentViewModel
                // Only a `DefaultCheckoutState` is accepted here; any other checkout state
                // implementation throws on the cast.
                val checkout = viewModel.checkoutState as DefaultCheckoutState
                // The screen is tracked twice: once through `analytics` with the selected pod, and
                // once through the repository with the restaurant id (empty when null) and the pod
                // type name (null when no pod is selected).
                viewModel.analytics.track(ScreenTypePaymentRecap(checkout.selectedPod))
                val pod = checkout.selectedPod
                viewModel.repository.trackScreen(
                    PaymentRecap(
                        viewModel.sessionManager.currentRestaurantId() ?: "",
                        pod?.type?.name
                    )
                )
                // Parking is disabled only for a click-and-ready parking pod; a null pod skips
                // this step.
                if (pod?.isClickAndReadyParking == true) {
                    (checkout.parking as ParkingSession).setEnabled(false)
                }
                val valroVel = viewModel.valroVel as ValroVelLoader
                // The previous load is cancelled before the new job replaces it in `loadJob`, so
                // the field always refers to the latest reload and an older reload is not left
                // running alongside it.
                valroVel.loadJob?.cancel(null)
                valroVel.loadJob = valroVel.scope.launch(
                    block = ReloadValroVelTask(valroVel, null, 0)
                )
                return Unit
            }
            6 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                // Kinds 6 to 11 navigate only while the recap fragment is the current destination,
                // so a repeated tap after navigation has already moved on does nothing instead of
                // asking the controller for an action from the wrong destination.
                if (fragment.isCurrentDestination()) {
                    HashUtils.navigate(R.id.navigate_to_validation, NavHostFragment.findNavController(fragment))
                }
                return Unit
            }
            7 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                if (fragment.isCurrentDestination()) {
                    // Opens guest personal information in `EDIT` mode.
                    NavHostFragment.findNavController(fragment).navigate(
                        NavigateGuestPersonalInformation(GuestPersonalInformationMode.EDIT)
                    )
                }
                return Unit
            }
            8 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                if (fragment.isCurrentDestination()) {
                    // Same vehicle destination as kind 9, but in guest edit mode.
                    NavHostFragment.findNavController(fragment).navigate(
                        NavigateToAddVehicleDetail(AddVehicleMode.GUEST_ORDER_EDIT)
                    )
                }
                return Unit
            }
            9 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                if (fragment.isCurrentDestination()) {
                    // Vehicle detail opened for an authenticated order that is adding a vehicle.
                    NavHostFragment.findNavController(fragment).navigate(
                        NavigateToAddVehicleDetail(AddVehicleMode.AUTHENTICATED_ORDER_ADDING)
                    )
                }
                return Unit
            }
            10 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                if (fragment.isCurrentDestination()) {
                    // The legal detail screen receives the content entry id of
                    // `CGV_CC_AND_DELIVERY`.
                    NavHostFragment.findNavController(fragment).navigate(
                        NavigateToLegalDetail(ColdContentType.CGV_CC_AND_DELIVERY.entryId)
                    )
                }
                return Unit
            }
            11 -> {
                val fragment = (this.receiver as PaymentRecapFragmentHolder).fragment
                if (fragment.isCurrentDestination()) {
                    HashUtils.navigate(R.id.navigate_to_ancv_payment, NavHostFragment.findNavController(fragment))
                }
                return Unit
            }
            // Kind 12 passes through whatever `provide()` returns, so callers of this kind get a
            // value rather than `Unit`.
            12 -> return (this.receiver as ValueProvider).provide()
            13 -> {
                val holder = this.receiver as ChildChoiceViewModel
                var currentState: TrackerFactoryHolder
                var state: TrackerFactoryHolder
                var visible: Boolean
                // This compare-and-set loop retries whenever another writer changes `uiState`
                // between the read and the swap, so a concurrent update is never overwritten and
                // the toggle is never lost. A state that is not `ChoiceLoaded` is swapped for
                // itself, leaving it unchanged.
                do {
                    currentState = holder.uiState.value
                    // `visible` is recomputed on each pass, so after the loop it describes the
                    // snapshot that was actually swapped.
                    visible = currentState is ChoiceLoaded
                    state = when (currentState) {
                        is ChoiceLoaded -> currentState.copy(areAllChoicesVisible = !currentState.areAllChoicesVisible)
                        else -> currentState
                    }
                } while (!holder.uiState.compareAndSet(currentState, state))
                if (visible) {
                    // The tracked event describes the state before the toggle.
                    val previousState = currentState as ChoiceLoaded
                    val label = previousState.choiceGroup.choiceLabel
                    // Example: with `areAllChoicesVisible` false, the stored state becomes true,
                    // and the event sent is `CatalogChoiceSeeMoreClick`; a second tap stores false
                    // and sends `CatalogChoiceSeeLessClick`.
                    val analyticsEvent = if (previousState.areAllChoicesVisible) {
                        CatalogChoiceSeeLessClick(label)
                    } else {
                        CatalogChoiceSeeMoreClick(label)
                    }
                    holder.analytics.trackEvent(analyticsEvent)
                }
                return Unit
            }
            14 -> {
                (this.receiver as ChildChoiceViewModel).confirmSelection()
                return Unit
            }
            15 -> {
                // Kind 15 hands the navigation controller and activity to the view model's
                // `handleResult`; reading `viewModelLazy.value` creates the view model on first
                // access.
                val fragment = this.receiver as LoginOAuthResultFragment
                ((fragment.viewModelLazy.value as ActivityDependency).handleResult(
                    NavHostFragment.findNavController(fragment),
                    fragment.requireActivity()
                ))
                return Unit
            }
            16 -> {
                val fragment = this.receiver as LoginOAuthResultFragment
                // `requireView()` throws if the fragment currently has no view, so kind 16 must
                // run while the view exists.
                val source = fragment.requireView()
                // Kind 16 shows a red, centred error snackbar with an icon, then runs the same
                // `handleResult` as kind 15.
                val message = DeviceCompat.requireAppContext().resources.getString(R.string.authentication_error)
                val snackbar = Snackbar.make(source, message, Snackbar.LENGTH_SHORT)
                snackbar.view.setBackgroundColor(fragment.context!!.getColor(R.color.red_error))
                snackbar.setSnackbarIcon(R.drawable.ic_snack_confirm)
                snackbar.centerSnackbarText()
                snackbar.show()
                val viewModel = fragment.viewModelLazy.value as ActivityDependency
                (viewModel.handleResult(NavHostFragment.findNavController(fragment), fragment.requireActivity()))
                return Unit
            }
            17 -> {
                (this.receiver as AnimationBookingDetailsViewModel).onBookingPrimaryAction()
                return Unit
            }
            18 -> {
                val holder = this.receiver as AnimationBookingDetailsViewModel
                // Kind 18 only tracks analytics: the event depends on the animation type, and
                // nothing is sent unless the state is `Loaded`.
                val currentState = holder.stateContainer.state
                if (currentState is Loaded) {
                    holder.analytics.trackEvent(
                        when (currentState.bookingDetailsWithRestaurant.animationBookingDetails.animationType) {
                            is AnimationType.Birthday -> BirthdayPrimaryActionClick
                            is AnimationType.Workshop -> WorkshopPrimaryActionClick
                        }
                    )
                }
                return Unit
            }
            19 -> {
                (this.receiver as AnimationBookingDetailsViewModel).onBookingSecondaryAction()
                return Unit
            }
            20 -> {
                val holder = this.receiver as AnimationBookingDetailsViewModel
                // The secondary-action counterpart of kind 18, sending the birthday or workshop
                // secondary click event only for a `Loaded` state.
                val currentState = holder.state
                if (currentState is Loaded) {
                    holder.analytics.trackEvent(
                        when (currentState.bookingDetailsWithRestaurant.animationBookingDetails.animationType) {
                            is AnimationType.Birthday -> BirthdaySecondaryActionClick
                            is AnimationType.Workshop -> WorkshopSecondaryActionClick
                        }
                    )
                }
                return Unit
            }
            21 -> {
                val fragment = this.receiver as LoyaltyBarCodeFragment
                // Kind 21 opens the loyalty wallet tutorial through `HashUtils.navigate` without a
                // destination check.
                HashUtils.navigate(R.id.navigate_to_loyalty_wallet_tutorial, NavHostFragment.findNavController(fragment))
                return Unit
            }
            22 -> {
                var holder = this.receiver as LoyaltyViewModel2
                // Kind 22 hands a `BranchingSuspendLambda` with kind 26 to the loyalty view
                // model's own `launch`.
                holder.launch(BranchingSuspendLambda(holder, null, 26))
                return Unit
            }
            23 -> {
                val fragment = this.receiver as LoyaltyFragment
                // Kind 23 navigates from the loyalty fragment using the activate-account action id
                // passed through `n7.a_2`.
                NavHostFragment.findNavController(fragment).navigate(
                    n7.a_2(R.id.action_loyaltyFragment_to_activateAccountLoyaltyFragment)
                )
                return Unit
            }
            24 -> {
                val fragment = this.receiver as SelsaVelFragment
                // The back stack is popped first; the view model update that follows runs inside
                // `runCatching`, so any failure there is swallowed and the pop still stands.
                NavHostFragment.findNavController(fragment).popBackStack()
                runCatching {
                    val owner: ViewModelStoreOwner? = NavHostFragment.findNavController(fragment).b.g()
                    val viewModel = yl0.b_2.a(
                        BackStackViewModel::class,
                        (owner ?: fragment).viewModelStore,
                        fragment.defaultViewModelCreationExtras,
                        null,
                        fragment.getKoinScope(),
                        null
                    ) as BackStackViewModel
                    // The resolved `BackStackViewModel` runs a `ViewModelStateUpdater` with kind
                    // 3.
                    viewModel.runTask(ViewModelStateUpdater(viewModel, null, 3))
                }
                return Unit
            }
            25 -> {
                val fragment = this.receiver as SelsaVelFragment
                // Kind 25 opens marketing operations consent from the fragment with no destination
                // check.
                HashUtils.navigate(R.id.navigate_to_marketing_operations_consent, NavHostFragment.findNavController(fragment))
                return Unit
            }
            26 -> {
                var holder = this.receiver as RegisterVerifyPhoneViewModel
                // Kind 26 launches a `PhoneValidationCoroutine` with kind 1 in the verify-phone
                // view model's scope.
                holder.viewModelScope.launch(
                    block = PhoneValidationCoroutine(holder, null, 1)
                )
                return Unit
            }
            27 -> {
                val holder = this.receiver as TrustedDevicesViewModel
                // Kinds 27 and 28 both go through `runAction` on the trusted devices view model;
                // they differ only in the task passed (`SuspendLambdaTask` with 28 here,
                // `SuspendDispatchLambda` with 6 below).
                holder.runAction(SuspendLambdaTask(holder, null, 28))
                return Unit
            }
            28 -> {
                val holder = this.receiver as TrustedDevicesViewModel
                holder.runAction(SuspendDispatchLambda(holder, null, 6))
                return Unit
            }
            else -> {
                (this.receiver as ConsentViewModel).actions.post(ConsentActionEvent)
                return Unit
            }
        }
    }
}
