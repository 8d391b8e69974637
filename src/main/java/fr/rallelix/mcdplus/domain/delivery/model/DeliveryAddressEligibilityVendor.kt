/*
 * Describes whether an address is eligible for delivery from one vendor, with an optional reason
 * and optional amounts, and round-trips it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order: eligible, reason, the three amounts,
 * then vendor. Each nullable field is preceded by an int flag that the reader checks before
 * reading the value.
 */
package fr.rallelix.mcdplus.domain.delivery.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class DeliveryAddressEligibilityVendor(
    val eligible: Boolean,
    val reason: EligibilityReason?,
    val deliveryAmount: Double? = null,
    val deliveryAmountFee: Double? = null,
    val deliveryAmountServiceFee: Double? = null,
    val vendor: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (eligible) 1 else 0)
        // A null reason writes only 0. Otherwise 1 is followed by the reason's own parcel data,
        // which the reader rebuilds with the parcelize creator.
        if (reason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reason.writeToParcel(dest, flags)
        }
        if (deliveryAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deliveryAmount)
        }
        if (deliveryAmountFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deliveryAmountFee)
        }
        if (deliveryAmountServiceFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deliveryAmountServiceFee)
        }
        dest.writeString(vendor)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DeliveryAddressEligibilityVendor> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressEligibilityVendor {
            // Kotlin evaluates these arguments left to right, so each readInt flag is consumed
            // just before the value it guards, matching the write order.
            return DeliveryAddressEligibilityVendor(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<EligibilityReason>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryAddressEligibilityVendor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressEligibilityVendor> = Creator()
    }
}
