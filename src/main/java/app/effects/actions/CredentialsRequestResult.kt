package app.effects.actions

import app.events3.SerializableUiState
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The credentials the web page asked for, as the JavaScript text the web view hands to
 * window.nativeAppInterface.getCredentialsCallback. Parcelled as one string, the layout
 * ParcelCreatorDispatch kind 17 reads.
 */
@Parcelize
data class CredentialsRequestResult(val credentials: String?) : SerializableUiState(), Parcelable
