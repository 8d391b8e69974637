package app.passwordcheck

import android.os.Parcelable

import app.events3.UiState

/**
 * Parcelable UI state; every subclass must supply the password typed so far.
 */
// Kotlin so that the states' `override val password` properties implement it.
abstract class BaseParcelableModel : UiState(), Parcelable {
  abstract val password: String
}
