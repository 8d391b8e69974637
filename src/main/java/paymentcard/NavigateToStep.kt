package paymentcard

import app.events3.SerializableUiState
import app.placeholder.ReservedBase

/**
 * The card registration's last event (PaymentCardRegistrationFragment.handleEvent): written from that handler, the
 * one reader. A [step] sends the user to that order step (the guest's payment step that the view model's computeGuest
 * resolves); without one the fragment leaves the registration.
 */
class NavigateToStep(val step: ReservedBase?) : SerializableUiState()
