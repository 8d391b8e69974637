/*
 * Holds a workshop booking whose restaurant, slot, child count and parent contact are all
 * non-null, and writes it to a Parcel field by field. writeToParcel and createFromParcel must
 * follow the same order: restaurant, slot, child count, contact, child list, offers flag, then the
 * optional booking id. Nested values use their own writeToParcel and creators. Any field that is
 * added or moved needs matching changes on both sides, because a Parcel holds no field names.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import kotlinx.parcelize.parcelableCreator
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

@Keep
data class CompleteWorkshopBooking(
    override val restaurant: Restaurant,
    override val slot: WorkshopSlot,
    override val childrenNumber: Int,
    override val parentContactDetails: ParentContactDetails,
    override val childrenInfo: List<ChildInfo>,
    override val acceptReceiveOffersByEmail: Boolean = false,
    override val bookingId: AnimationBooking.Id? = null,
) : PendingWorkshopBooking, CompleteAnimationBooking, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.restaurant.writeToParcel(dest, flags)
        this.slot.writeToParcel(dest, flags)
        dest.writeInt(this.childrenNumber)
        this.parentContactDetails.writeToParcel(dest, flags)
        // The list size goes first so the reader knows how many ChildInfo entries follow. An empty
        // list writes only the size 0.
        dest.writeInt(this.childrenInfo.size)
        for (child in this.childrenInfo) {
            child.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.acceptReceiveOffersByEmail) 1 else 0)
        val bookingId = this.bookingId
        // A 0/1 marker comes before the optional id. For example, a null id writes only 0, and the
        // reader stops after that int.
        if (bookingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bookingId.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompleteWorkshopBooking> {
        override fun createFromParcel(parcel: Parcel) = CompleteWorkshopBooking(
            restaurant = Restaurant.CREATOR.createFromParcel(parcel),
            slot = WorkshopSlot.CREATOR.createFromParcel(parcel),
            childrenNumber = parcel.readInt(),
            parentContactDetails = parcelableCreator<ParentContactDetails>().createFromParcel(parcel),
            childrenInfo = List(parcel.readInt()) { ChildInfo.CREATOR.createFromParcel(parcel) },
            acceptReceiveOffersByEmail = parcel.readInt() != 0,
            bookingId = parcel.takeIf { it.readInt() != 0 }?.let(parcelableCreator<AnimationBooking.Id>()::createFromParcel),
        )

        override fun newArray(size: Int): Array<CompleteWorkshopBooking?> = arrayOfNulls(size)
    }
}
