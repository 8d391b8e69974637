package guest.personalinformation.viewmodel

import app.placeholder.ReservedBase

// The events GuestPersonalInformationViewModel sends on _event (its package, used with no import),
// and that the screen guestinfo.AccountFlow handles. alert.RefreshSignal is the generic failure.
// Written: these classes exist nowhere; each carries only what the view model passes.

/** Account creation failed: an account already exists for this email (AccountCreationError.ALREADY_EXISTS). */
object ActionInfo

/** Account creation failed: the account exists but awaits activation (AccountCreationError.PENDING_ACTIVATION). */
object PendingActivationEvent

/** Account creation failed: the first name holds a prohibited word (AccountCreationError.PROHIBITED_WORD_IN_FIRSTNAME). */
object AnimationBookingDetailsViewModel

/** The details are saved; the order goes on to [step], the step after the personal information. */
class Decision(val step: ReservedBase)

/** The details are saved (edit mode) and the changed phone number, [phoneNumber], must be verified. */
class AuthRepository(val phoneNumber: String)

/** The details are saved and no further step follows from here (edit mode, or the next step could not be worked out). */
object AnimationBookingDetailsFactory
