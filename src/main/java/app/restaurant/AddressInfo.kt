package app.restaurant

/**
 * The first commit's name for the details a guest enters, as SignUpUseCase kept them in the guest's state (its
 * AddressInfo, SignUpUseCaseLeftOut.kt) and the payment recap shows them (PersonalInformationUiModel's toUiModel):
 * the built GuestAccountRequest under that name.
 */
typealias AddressInfo = GuestAccountRequest
