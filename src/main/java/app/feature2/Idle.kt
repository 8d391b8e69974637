/*
 * Payload-free, parcelable singleton event in the phone-verification event hierarchy.
 */
package app.feature2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object Idle : RegisterVerifyPhoneEvent(), Parcelable
