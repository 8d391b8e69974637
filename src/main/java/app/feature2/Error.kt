/*
 * Failure event sent by onError, carrying the exception's message or a fallback string.
 */
package app.feature2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(val message: String) : RegisterVerifyPhoneEvent(), Parcelable
