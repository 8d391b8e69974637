/*
 * Parcelable UI state for entering a physical card number, holding the number, an optional error
 * text and two flags. writeToParcel writes cardNumber, isReadyToAssociate, isLoading and error in
 * that order. Reading back goes through the SwitchingParcelCreator built with 17, which must
 * follow the same order.
 */
package app.card.association

import android.os.Parcel
import app.parcel.SwitchingParcelCreator
import app.payment.webflow.CardStateBase

data class AssociatePhysicalCardState(
    val cardNumber: String,
    val error: String?,
    val isReadyToAssociate: Boolean,
    val isLoading: Boolean
) : CardStateBase() {

    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cardNumber)
            // Booleans are written as the ints 1 and 0.
            writeInt(if (isReadyToAssociate) 1 else 0)
            writeInt(if (isLoading) 1 else 0)
            writeString(error)
        }
    }

    // Hash and text form follow the parcel order, not the constructor order
    override fun hashCode(): Int {
        var result = cardNumber.hashCode()
        result = 31 * result + isReadyToAssociate.hashCode()
        result = 31 * result + isLoading.hashCode()
        // A null error contributes 0 to the hash.
        return 31 * result + (error?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AssociatePhysicalCardState(cardNumber=" + cardNumber + ", isReadyToAssociate=" + isReadyToAssociate +
            ", isLoading=" + isLoading + ", error=" + error + ")"

    companion object {
        @JvmField val CREATOR = SwitchingParcelCreator(17) as android.os.Parcelable.Creator<AssociatePhysicalCardState>
    }
}
