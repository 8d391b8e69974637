/*
 * Holds a workshop booking that is still being filled in. Only the restaurant is required, while
 * slot, child count and parent contact may be null. It writes to a Parcel in the same field order
 * as the complete booking, but each nullable field gets a 0/1 presence marker written before it.
 * createFromParcel must read in exactly that order, because one skipped or extra int shifts every
 * value after it.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import kotlinx.parcelize.parcelableCreator
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

@Keep
data class IncompleteWorkshopBooking(
    override val restaurant: Restaurant,
    override val slot: WorkshopSlot? = null,
    override val childrenNumber: Int? = null,
    override val parentContactDetails: ParentContactDetails? = null,
    override val childrenInfo: List<ChildInfo> = emptyList(),
    override val acceptReceiveOffersByEmail: Boolean = false,
    override val bookingId: AnimationBooking.Id? = null,
) : PendingWorkshopBooking, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.restaurant.writeToParcel(dest, flags)
        val slot = this.slot
        // Each nullable field follows the same pattern: a single 0 for null, or 1 followed by the
        // value.
        if (slot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            slot.writeToParcel(dest, flags)
        }
        // When present, childrenNumber is written as two ints. For example, 3 becomes 1 then 3,
        // while null becomes a single 0.
        val childrenNumber = this.childrenNumber
        if (childrenNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childrenNumber)
        }
        val parentContactDetails = this.parentContactDetails
        if (parentContactDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentContactDetails.writeToParcel(dest, flags)
        }
        // The list itself is never null. The empty default writes the count 0 and nothing after
        // it.
        dest.writeInt(this.childrenInfo.size)
        for (child in this.childrenInfo) {
            child.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.acceptReceiveOffersByEmail) 1 else 0)
        val bookingId = this.bookingId
        if (bookingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bookingId.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IncompleteWorkshopBooking> {
        override fun createFromParcel(parcel: Parcel) = IncompleteWorkshopBooking(
            restaurant = Restaurant.CREATOR.createFromParcel(parcel),
            slot = parcel.takeIf { it.readInt() != 0 }?.let(WorkshopSlot.CREATOR::createFromParcel),
            childrenNumber = parcel.takeIf { it.readInt() != 0 }?.readInt(),
            parentContactDetails = parcel.takeIf { it.readInt() != 0 }?.let(parcelableCreator<ParentContactDetails>()::createFromParcel),
            childrenInfo = List(parcel.readInt()) { ChildInfo.CREATOR.createFromParcel(parcel) },
            acceptReceiveOffersByEmail = parcel.readInt() != 0,
            bookingId = parcel.takeIf { it.readInt() != 0 }?.let(parcelableCreator<AnimationBooking.Id>()::createFromParcel),
        )

        override fun newArray(size: Int): Array<IncompleteWorkshopBooking?> = arrayOfNulls(size)
    }
}
