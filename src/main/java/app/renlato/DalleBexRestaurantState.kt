/*
 * Carries the chosen eat type, its restaurant and an optional table number as a parcelable card
 * state; reading is left to the shared creator below, which must take the fields in the order
 * writeToParcel writes them.
 */
package app.renlato

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import tutorial.ParcelCreatorAdapter

data class DalleBexRestaurantState(
    val dalleBex: DalleBex,
    val restaurant: Restaurant,
    val tableNumber: Int?
) : CardStateBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.dalleBex, flags)
        out.writeParcelable(this.restaurant, flags)
        // A null table number is written as a single 0; otherwise a 1 comes before the number, so
        // table 7 is written as 1, 7.
        if (this.tableNumber == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        out.writeInt(this.tableNumber)
    }

    companion object {
        // Shared creator, picked by its index
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<DalleBexRestaurantState> = ParcelCreatorAdapter(23) as Parcelable.Creator<DalleBexRestaurantState>
    }
}
