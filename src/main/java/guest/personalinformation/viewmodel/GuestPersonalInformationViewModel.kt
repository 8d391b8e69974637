/*
 * Backs a guest personal-information form. The mode comes from SavedStateHandle, and the form
 * fields and submitting flag are held in MutableStateFlows that are combined into uiState. One-off
 * events go through a Channel that is exposed as eventsFlow. createGuestAccount submits the
 * request and clears the submitting flag. It then either emits the event chosen by
 * loadPrefillState or maps the account-creation error to a specific event.
 */
package guest.personalinformation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import alert.RefreshSignal
import app.compose.wrappers.CombinedStateLambda
import app.coroutine.FlowOperator
import errors.AccountCreationError
import app.di4.Failure
import app.di4.Success
import payment.AnalyticsTracker
import app.placeholder.GuestPhoneNumberVerification
import app.placeholder.OrderStepProcessor
import order.pods.OrderStep
import order.pods.OrderStepResolver
import app.restaurant.DeliveryChecker
import app.restaurant.GuestAccountRequest
import app.restaurant.RoomDatabaseProvider
import app.session.SignUpUseCase
import app.flow.DispatchSuspendLambda
import app.validation.FormatRuleHolder
import app.validation.RuleWithSourceHolder
import fr.rallelix.mcdplus.domain.guest.account.GuestAccountCreationException
import fr.rallelix.mcdplus.ui.order.guest.personalinformation.GuestPersonalInformationMode
import guest.FieldsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GuestPersonalInformationViewModel(
    savedStateHandle: SavedStateHandle,
    val createAccountUseCase: SignUpUseCase,
    val placeOrderUseCase: RoomDatabaseProvider,
    deliveryUseCase: DeliveryChecker,
    val navigator: RuleWithSourceHolder,
    val personalInfoRepository: OrderStepProcessor,
    val analyticsTracker: AnalyticsTracker,
    val resourceProvider: FormatRuleHolder,
    orderStepResolver: OrderStepResolver
) : ViewModel() {

    companion object {
        private const val MODE_KEY = "mode"
    }

    /**
     * A missing saved mode falls back to ADD. The mode also decides guestAccountEntry and the
     * first branch of loadPrefillState.
     */
    val mode = savedStateHandle.get<GuestPersonalInformationMode>(MODE_KEY)
        ?: GuestPersonalInformationMode.ADD

    /**
     * A default Channel is a rendezvous, so send suspends until a collector receives. With
     * receiveAsFlow, each event reaches only one collector.
     */
    val _event = Channel<Any>()
    val eventsFlow = _event.receiveAsFlow()

    val _form = MutableStateFlow(FieldsState())

    val _isSubmitting = MutableStateFlow(false)

    /**
     * This is read once at construction and is also placed in uiState's initial value.
     */
    val _isGuest = deliveryUseCase.isDelivery()

    /**
     * Null in any mode other than ADD.
     */
    val guestAccountEntry = if (mode == GuestPersonalInformationMode.ADD) {
        orderStepResolver.stepProgress(OrderStep.GUEST_PERSONAL_INFORMATION)
    } else null

    /**
     * SharingStarted.Eagerly starts collection in viewModelScope at once. Until the combined flow
     * first emits, uiState holds the initial value below.
     */
    val uiState: StateFlow<DayBusinessHourDto> =
        // FlowOperator, one class for many flow operators, is a Flow<Any?>; kind 1 (combine) with
        // CombinedStateLambda kind 2 gives DayBusinessHourDto values.
        (FlowOperator(_form, _isSubmitting, CombinedStateLambda(this, null, 2)) as Flow<DayBusinessHourDto>)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                DayBusinessHourDto(
                    false,
                    FieldsErrors(false, false),
                    _isGuest,
                    false,
                    FieldsState(),
                    null
                )
            )

    init {
        viewModelScope.launch(block = DispatchSuspendLambda(this, null, 17) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun createGuestAccount(request: GuestAccountRequest) {
        val result = createAccountUseCase.submit(request)
        // Clear the submitting flag
        while (true) {
            // The compareAndSet loop retries if another update changed the value between the read
            // and the swap, so the flag always ends up false.
            val prev = _isSubmitting.value
            if (_isSubmitting.compareAndSet(prev, false)) {
                break
            }
        }
        // On success, the event chosen by loadPrefillState is sent and the method returns.
        if (result is Success) {
            submitPersonalInformation()
            return
        }
        // A result that is neither Success nor Failure returns without sending any event.
        if (result !is Failure) return
        val error = result.error
        // Try to determine the error type and send an event
        when {
            // The branches are checked in order. Other error codes, or errors of any other type,
            // fall through to RefreshSignal.
            error is GuestAccountCreationException && error.error == AccountCreationError.ALREADY_EXISTS -> {
                _event.send(ActionInfo)
            }
            error is GuestAccountCreationException && error.error == AccountCreationError.PENDING_ACTIVATION -> {
                _event.send(PendingActivationEvent)
            }
            error is GuestAccountCreationException && error.error == AccountCreationError.PROHIBITED_WORD_IN_FIRSTNAME -> {
                _event.send(AnimationBookingDetailsViewModel)
            }
            else -> {
                _event.send(RefreshSignal)
            }
        }
    }

    suspend fun loadPrefillState(): Any {
        val result = personalInfoRepository.processStep(OrderStep.GUEST_PERSONAL_INFORMATION).getOrNull()
        // In ADD mode any non-null result gives Decision, even a GuestPhoneNumberVerification. The
        // phone-number branch is reached only in other modes.
        return if (result != null && mode == GuestPersonalInformationMode.ADD) {
            Decision(result)
        } else if (result is GuestPhoneNumberVerification) {
            AuthRepository(result.phoneNumber)
        } else {
            // Reached when the result is null, or when a non-ADD result is not a phone
            // verification.
            AnimationBookingDetailsFactory
        }
    }

    suspend fun submitPersonalInformation() {
        // Suspends until a collector of eventsFlow takes the event.
        _event.send(loadPrefillState())
    }
}
