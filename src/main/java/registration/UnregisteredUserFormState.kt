/*
 * Immutable snapshot that uiState rebuilds whenever the form, validation flag or field errors
 * change. It carries the pending reference read at that moment.
 */
package registration

data class UnregisteredUserFormState(
    val isValidationReady: Boolean,
    val fieldsErrors: RegisterFormFieldsErrors,
    val isValidationInProgress: Boolean,
    val pendingUserRegistrationRef: String?,
    val unregisteredUserFormData: RegisterFormUiModel,
) {
    /**
     * The text uses the label UnregisteredUserFormDataState, not the class name, which matters
     * when searching logs.
     */
    override fun toString(): String =
        "UnregisteredUserFormDataState(isValidationReady=$isValidationReady, fieldsErrors=$fieldsErrors, " +
            "isValidationInProgress=$isValidationInProgress, pendingUserRegistrationRef=$pendingUserRegistrationRef, " +
            "unregisteredUserFormData=$unregisteredUserFormData)"
}
