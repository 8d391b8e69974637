/*
 * Stores a checkbox change in the form's acceptance flags. It picks general conditions, offers or,
 * for any other field code, data processing. It then launches a refresh so the loaded screen's
 * validity flag follows.
 */
package app.animation.booking2

internal suspend fun BookingViewModel.updateValidationFlag(field: Short, checked: Boolean) {
    when (field) {
        ValidationField.GeneralConditions -> {
            bookingState.value = state.copy(
                validationState = state.validationState.copy(
                    generalConditionsAcceptation = checked
                )
            )
            // The refresh is launched after the state write, so it reads the updated flag.
            launch { refreshLoadedState() }
        }
        ValidationField.Offers -> {
            bookingState.value = state.copy(
                validationState = state.validationState.copy(offersAcceptation = checked)
            )
            launch { refreshLoadedState() }
        }
        else -> {
            bookingState.value = state.copy(
                validationState = state.validationState.copy(
                    dataProcessingAcceptation = checked
                )
            )
            launch { refreshLoadedState() }
        }
    }
}
