package cardedit

import app.events3.SerializableUiState

// The card edition's outcomes (job 66), written from their one caller: EditPaymentCardFragment's handleEvent sets the
// "EditPaymentMethodRequestKey" result and goes back on either. They carry nothing (the fragment reads no field).

/** The card's new name was saved (sent by EditPaymentCardViewModel's updateCard). */
object CardSavedEvent : SerializableUiState()

/** The card was removed from the customer's wallet (sent by EditPaymentCardViewModel's deleteCard). */
object CardDeletedEvent : SerializableUiState()
