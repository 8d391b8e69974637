/*
 * Models a parcelable payment instrument with a PaymentType, grouped into sealed Inactive and
 * Active base classes.
 */
package fr.rallelix.mcdplus.domain.payment.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed interface PaymentInstrument : Parcelable {
    val type: PaymentType

    sealed class Inactive(override val type: PaymentType) : PaymentInstrument

    sealed class Active(override val type: PaymentType) : PaymentInstrument
}
