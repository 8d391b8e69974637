package app.feature2

import app.events3.SerializableUiState

/**
 * The one-off events of the phone verification screen that RegisterVerifyPhoneViewModel sends:
 * [Success] once the code is accepted, [Error] with the message to show, [Idle] when nothing is
 * pending.
 */
abstract class RegisterVerifyPhoneEvent : SerializableUiState()
