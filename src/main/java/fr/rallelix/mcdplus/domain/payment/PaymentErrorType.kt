/*
 * Marker interface for payment error kinds; implementers must be Parcelable.
 */
package fr.rallelix.mcdplus.domain.payment

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
interface PaymentErrorType : Parcelable
