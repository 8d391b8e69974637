/*
 * Runs a voucher payment screen: the typed identifier and three boolean flags are combined into
 * one view state, either a Login form or TransactionInProgress, while one-off outcomes go out as
 * events through a channel. An identifier is submitted by the two validate methods or, at startup,
 * from orderIdStore; each path passes a processing guard before calling the payment service. The
 * result then goes either to a success handler (paid, or supplementary payment needed) or to a
 * failure handler (voucher-specific or mapped generic errors). Only failure clears the processing
 * flag, so after success the screen stays in its in-progress state.
 */
package app.quanofen.payment

import account.DaoProvider
import analytics.AnalyticsTracker
import ancv.OrderIdProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.CatalogParams
import app.payment.common.GenericErrorEvent
import app.di4.Failure
import app.di4.Success
import app.ui.events.UiEvent
import app.base.OrderFailureMapper
import fr.rallelix.mcdplus.domain.payment.ancv.payment.AncvException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import order.payment.AncvPaymentService
import order.payment.PaidStatus
import order.payment.PaymentResult
import order.payment.SupplementaryPaymentRequired

/**
 * Handles the ANCV (voucher) payment flow, from identifier submission
 * through success or failure outcomes.
 */
class AncvPaymentViewModel(
    val orderIdStore: OrderIdProvider,
    accountManager: DaoProvider,
    private val ancvService: AncvPaymentService,
    private val failureMapper: OrderFailureMapper,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val identifier_field = MutableStateFlow("")

    /**
     * Computed once at construction; it sets canSaveIdentifier in every Login state and is the
     * save flag that validateIdentifier passes.
     */
    val anonymousLogin = !accountManager.isLoggedInObs()

    private val processingStateFlow = MutableStateFlow(false)
    private val inputErrorFlow = MutableStateFlow(false)
    private val actionInProgressFlow = MutableStateFlow(false)

    /**
     * A default Channel has no buffer, so send suspends until the collector of events takes the
     * value, and each event reaches a single collector.
     */
    private val paymentEvents = Channel<UiEvent>()
    val events = paymentEvents.receiveAsFlow()

    private val retainedPaymentFlow =
        combine(identifier_field, processingStateFlow, inputErrorFlow, actionInProgressFlow) {
                identifier,
                isLoading,
                hasError,
                isSubmitting,
            ->
            if (isLoading) {
                TransactionInProgress(isSubmitting)
            } else {
                Login(
                    identifier = identifier,
                    isValidationReady = identifier.isNotEmpty(),
                    canSaveIdentifier = anonymousLogin,
                    isAncvIdentifierInvalid = hasError,
                )
            }
        }

    /**
     * Eager sharing keeps value current without any collector, which submitIdentifierIfValid
     * depends on; the initial value equals what combine yields for the empty starting inputs.
     */
    val paymentViewState = retainedPaymentFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Login(
            identifier = "",
            isValidationReady = false,
            canSaveIdentifier = anonymousLogin,
            isAncvIdentifierInvalid = false,
        ),
    )

    init {
        analyticsTracker.track(CatalogParams)
        viewModelScope.launch {
            // A non-null value becomes the identifier and is submitted at once without saving;
            // null leaves the form empty.
            val orderId = orderIdStore()
            orderId?.let {
                identifier_field.update { _ -> it }
                handleIdentifierCheckboxChanged(it, canBeSaved = false)
            }
        }
    }

    fun onIdentifierChanged(identifier: String) {
        viewModelScope.launch {
            identifier_field.update { _ -> identifier }
        }
    }

    fun cancelPayment() {
        viewModelScope.launch {
            // Cancelling only emits an event and leaves the view state unchanged.
            val event = when (ancvService.cancelPayment()) {
                is Success -> AncvPaymentCancelled
                is Failure -> GenericErrorEvent
            }
            paymentEvents.send(event)
        }
    }

    fun validateIdentifier() {
        viewModelScope.launch {
            submitIdentifierIfValid(anonymousLogin)
        }
    }

    fun validateIdentifierWithoutSaving() {
        viewModelScope.launch {
            submitIdentifierIfValid(canSaveIdentifier = false)
        }
    }

    /**
     * Submits the given ANCV voucher identifier, unless a submission is
     * already in progress.
     *
     * @param input The voucher identifier string.
     * @param canBeSaved Whether the user opted to save the
     * voucher identifier.
     */
    private suspend fun handleIdentifierCheckboxChanged(input: String, canBeSaved: Boolean) {
        // getAndUpdate sets the flag and returns its old value atomically, so a second submission
        // made while one is running returns here and the service is called once.
        if (processingStateFlow.getAndUpdate { _ -> true }) return
        // Clears an inline error from an earlier attempt before the new one starts.
        inputErrorFlow.update { _ -> false }
        handleIdentifierCheckboxChanged2(input, canBeSaved)
    }

    /**
     * Submits the current UI identifier if the screen is in a valid,
     * submittable state.
     *
     * @param canSaveIdentifier Whether the user opted to save the
     * voucher identifier.
     */
    suspend fun submitIdentifierIfValid(canSaveIdentifier: Boolean) {
        // Returns silently when the screen is in progress or the identifier is empty.
        val currentState = paymentViewState.value as? Login ?: return
        if (!currentState.isValidationReady) return

        handleIdentifierCheckboxChanged(input = currentState.identifier, canBeSaved = canSaveIdentifier)
    }

    private suspend fun handleIdentifierCheckboxChanged2(
        input: String,
        canBeSaved: Boolean,
    ) {
        when (val response = ancvService.applyProcess(input, canBeSaved)) {
            is Success -> {
                handleIdentifierCheckboxChanged3(response.value)
            }
            is Failure -> {
                handleIdentifierCheckboxChanged4(response.error)
            }
        }
    }

    private suspend fun handleIdentifierCheckboxChanged3(paymentResult: PaymentResult) {
        // Neither branch resets processingStateFlow, so the in-progress state stays shown after a
        // successful call.
        when (paymentResult.paymentStatus) {
            PaidStatus -> {
                paymentEvents.send(OrderPaid(orderRef = paymentResult.orderRef))
            }

            is SupplementaryPaymentRequired -> {
                paymentEvents.send(CheckoutJob)
            }
        }
    }

    private suspend fun handleIdentifierCheckboxChanged4(error: Throwable) {
        // Processing is reset before the error is dispatched, so the form comes back and the user
        // can retry.
        processingStateFlow.update { _ -> false }

        when (error) {
            is AncvException -> {
                handleIdentifierCheckboxChanged5(error)
            }
            else -> {
                paymentEvents.send(failureMapper.mapFailure(error))
            }
        }
    }

    private suspend fun handleIdentifierCheckboxChanged5(error: AncvException) {
        // An invalid identifier is shown inline through the view state, while the other two errors
        // are emitted as events.
        when (error.error) {
            AncvException.Error.INVALID_IDENTIFIER -> {
                inputErrorFlow.update { _ -> true }
            }
            AncvException.Error.INVALID_CODE -> {
                paymentEvents.send(InvalidIdentifierEvent)
            }
            AncvException.Error.INTERNAL_SERVER_ERROR -> {
                paymentEvents.send(ServiceUnavailableEvent)
            }
        }
    }

}
