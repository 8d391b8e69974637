package app.compose.wrappers

import android.util.Patterns
import app.validation.phone.MobileNumberValidator
import guest.FieldsState
import guest.personalinformation.viewmodel.DayBusinessHourDto
import guest.personalinformation.viewmodel.FieldsErrors
import guest.personalinformation.viewmodel.GuestPersonalInformationViewModel
import app.coroutines3.SupplementaryPaymentInstrumentChoiceState
import app.payment.viewmodel.PaymentMethodViewModel
import kotlin.coroutines.Continuation
import payment.selection.LoadingState
import payment.selection.PaymentSelection

/**
 * The transform that a view model hands to app.coroutine.FlowOperator's combine form (upstream,
 * other, transform): called with the latest value of each flow (and the continuation, as a suspend
 * function of two values is), it returns the combined screen state. It never suspends.
 *
 * Kinds created in the project: 2 (GuestPersonalInformationViewModel.uiState: its form and its
 * submitting flag into the screen's DayBusinessHourDto) and 4 (app.payment.viewmodel
 * .PaymentMethodViewModel: its uiState and isLoading). The constructor takes either owner; kind 4's
 * body shows in no file (written, job 46).
 * Written: the class exists nowhere.
 */
class CombinedStateLambda(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            2 -> {
                val form = p1 as FieldsState
                val isSubmitting = p2 as Boolean
                // Inferred (no file holds this body): a field is in error once something is typed
                // that SignUpUseCase.submit would refuse (the email, trimmed, against the email
                // pattern; the phone against MobileNumberValidator), so an empty field shows no
                // error. The form may be sent, while nothing is being sent, when SignUpUseCase
                // would take it (a valid email, and a valid mobile number where the phone field
                // shows, i.e. for delivery) and the required-age box is ticked.
                val email = form.email.trim()
                val emailValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                val phoneValid = MobileNumberValidator.isMobileNumber(form.phoneNumber)
                val showPhoneField = (target as GuestPersonalInformationViewModel)._isGuest
                DayBusinessHourDto(
                    isSubmitting,
                    FieldsErrors(
                        form.email.isNotEmpty() && !emailValid,
                        form.phoneNumber.isNotEmpty() && !phoneValid,
                    ),
                    showPhoneField,
                    !isSubmitting && emailValid && (!showPhoneField || phoneValid) && form.hasRequiredAge,
                    form,
                    target.guestAccountEntry,
                )
            }

            // Inferred (job 46's balance step): the instrument's state, loading while a payment is being sent,
            // with the amount left to pay that the view model's payment context holds.
            4 -> SupplementaryPaymentInstrumentChoiceState(
                if (p2 == true) LoadingState else p1 as PaymentSelection,
                (target as PaymentMethodViewModel).cardInstrument?.remainingAmountToPay ?: 0.0,
            )

            else -> throw IllegalArgumentException("kind $kind")
        }
}
