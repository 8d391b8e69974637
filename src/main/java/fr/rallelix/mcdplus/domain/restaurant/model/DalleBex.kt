/*
 * Lists the four ways an order can be fulfilled. Each constant maps to a shipping-mode name, a
 * FacilityType and a French display label. It parcels itself by constant name and is rebuilt
 * through valueOf.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class DalleBex : Parcelable {
    CLICK_AND_COLLECT,
    DELIVERY,
    EAT_IN,
    SAT;

    fun isSat() = this == SAT

    /**
     * Only SAT is renamed to TABLE_SERVICE; every other constant returns its own name, e.g.
     * DELIVERY gives DELIVERY.
     */
    fun shippingModeName() =
        if (isSat()) "TABLE_SERVICE"
        else name

    fun facility() = when (this) {
        DELIVERY -> FacilityType.DELIVERY
        CLICK_AND_COLLECT -> FacilityType.CLICK_AND_COLLECT_TAKE_AWAY
        EAT_IN -> FacilityType.CLICK_AND_COLLECT_ON_SITE
        SAT -> FacilityType.TABLE_SERVICE
    }

    fun facilityRef() = facility().ref

    override fun toString() = when (this) {
        DELIVERY -> "livraison"
        CLICK_AND_COLLECT -> "click and collect"
        EAT_IN -> "sur place"
        SAT -> "Service à table McDo+"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so CREATOR's valueOf throws if a parceled name no longer
        // matches a constant.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<DalleBex> = object : Parcelable.Creator<DalleBex> {
            override fun createFromParcel(reader: Parcel) = valueOf(reader.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DalleBex?>(size)
        }

        @JvmStatic
        fun eatinOrSat(isSatSelected: Boolean) = if (isSatSelected) SAT else EAT_IN
    }
}
