package app.parcel2

import app.events3.SerializableUiState

/**
 * The form's event when the number breaks one of the phone rules (SubmitPhoneLambda; written from that caller: it
 * carries nothing). The form already shows each rule's checkmark, so nothing more reads it.
 */
data object InvalidPhoneNumber : SerializableUiState()
