package guest

/**
 * The guest personal-information form as entered so far: the view model's form state
 * (GuestPersonalInformationViewModel._form) and what RegistrationScreens.RegistrationForm reads
 * through getCurrentForm. A new form is empty with both boxes unticked.
 * Written: the class exists nowhere (the view model names it DayBusinessHourDetailDto, the screen
 * guest.FieldsState); its fields are the ones the screen reads, with the types it uses them as.
 */
data class FieldsState(
    val firstName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val marketingOptIn: Boolean = false,
    val hasRequiredAge: Boolean = false,
)
