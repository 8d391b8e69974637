/*
 * Stateless CardStateBase object that parcels as one int and is rebuilt through a
 * TypedParcelCreator, like the package's other card states.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import app.util.TypedParcelCreator

object LoyaltyCatalogState2 : CardStateBase() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyCatalogState2) {
            return false
        }
        return true
    }

    /**
     * This is a fixed constant; with a single instance, the hash never needs to vary.
     */
    override fun hashCode(): Int {
        return -1299883710
    }

    override fun toString(): String {
        return "LoyaltyCatalogState"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyCatalogState2> = TypedParcelCreator(10) as Parcelable.Creator<LoyaltyCatalogState2>
}
