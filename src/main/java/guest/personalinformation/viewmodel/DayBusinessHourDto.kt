package guest.personalinformation.viewmodel

import guest.FieldsState
import progress.StepRange

/**
 * The guest personal-information screen's state (GuestPersonalInformationViewModel.uiState), built
 * by app.compose.wrappers.CombinedStateLambda kind 2 from the form and the submitting flag.
 * Written: the class exists nowhere. The order is the view model's initial value
 * (false, FieldsErrors(false, false), _isGuest, false, FieldsState(), null); the names are the
 * ones RegistrationScreens.RegistrationForm takes for the same values (fieldsErrors,
 * showPhoneField, the form, the step). Inferred: the first flag is the submission in progress (the
 * view model's _isSubmitting, the one flag it combines besides the form) and the fourth whether the
 * form may be sent; the third, the view model's _isGuest (DeliveryChecker.isDelivery()), shows the
 * phone field, which SignUpUseCase requires only for delivery.
 */
data class DayBusinessHourDto(
    val isSubmitting: Boolean,
    val fieldsErrors: FieldsErrors,
    val showPhoneField: Boolean,
    val canSubmit: Boolean,
    val form: FieldsState,
    val step: StepRange?,
)
