/*
 * Parcelable singleton event sent after each saved CVV update.
 */
package app.payment.completeinfo

import android.os.Parcelable
import app.events3.SerializableUiState
import kotlinx.parcelize.Parcelize

@Parcelize
internal object ReadyAction : SerializableUiState(), Parcelable
