/*
 * Payload-free event that the view model's onDone sends.
 */
package app.feature2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object Success : RegisterVerifyPhoneEvent(), Parcelable
