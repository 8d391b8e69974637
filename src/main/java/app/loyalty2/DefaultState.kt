/*
 * Stateless card state: a Kotlin object extending CardStateBase that parcels as a single int and
 * is rebuilt through a TypedParcelCreator.
 */
package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.payment.webflow.CardStateBase
import app.util.TypedParcelCreator

object DefaultState : CardStateBase() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * There is only one instance, so any DefaultState that passes the type check is this same
     * object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DefaultState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1027209580
    }

    override fun toString(): String {
        return "DefaultState"
    }

    /**
     * The object has no fields, so this one fixed int is the whole parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DefaultState> = TypedParcelCreator(9) as Parcelable.Creator<DefaultState>
}
