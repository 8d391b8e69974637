package payment.selection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data object LoadingState : PaymentSelection(), Parcelable {
    override fun toString(): String = "Loading"

    /** The object under the name Java callers read (PaymentMethodViewModel: LoadingState.instance). */
    @JvmField
    val instance: LoadingState = this
}
