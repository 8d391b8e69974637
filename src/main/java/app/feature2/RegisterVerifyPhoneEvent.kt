package app.feature2

import app.events3.SerializableUiState

/**
 * The one-shot events of the phone verification screen that RegisterVerifyPhoneViewModel sends:
 * [Success] once the code is accepted, [Error] with the message to show, [Idle] for no event.
 */
sealed class RegisterVerifyPhoneEvent : SerializableUiState()
