/*
 * Represents a stored workshop booking, with its status, references, slot, parent contact, type,
 * title and children, and implements Parcelable by hand. writeToParcel and createFromParcel must
 * stay field-for-field symmetric, because the parcel carries no field names and a change of order
 * in one shifts every later read in the other.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.ParentContactDetails

data class WorkshopBookingDetails(
    override val status: AnimationBookingStatus,
    override val customerRef: String,
    override val restaurantRef: String,
    override val slot: AnimationSlot,
    override val parentContactDetails: ParentContactDetails,
    override val animationType: AnimationType,
    val title: String,
    val children: List<ChildInfo>,
) : AnimationBookingDetails {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkshopBookingDetails> =
            object : Parcelable.Creator<WorkshopBookingDetails> {
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): WorkshopBookingDetails {
                    // Status travels as its enum constant name; a name no longer in
                    // AnimationBookingStatus makes valueOf throw IllegalArgumentException.
                    val status = AnimationBookingStatus.valueOf(source.readString()!!)
                    val customerRef = source.readString()!!
                    val restaurantRef = source.readString()!!
                    // writeParcelable records the class name, so a WorkshopSlot or any other
                    // subclass comes back as its own type.
                    val slot: AnimationSlot = source.readParcelable(WorkshopBookingDetails::class.java.classLoader)!!
                    // Contact details are written inline through writeToParcel with no class
                    // header, so they must be read directly with the Parcelize creator rather than
                    // readParcelable.
                    val parentContactDetails = parcelableCreator<ParentContactDetails>().createFromParcel(source)
                    val animationType: AnimationType =
                        source.readParcelable(WorkshopBookingDetails::class.java.classLoader)!!
                    val title = source.readString()!!
                    // Children are stored as a count followed by bare ChildInfo bodies. For
                    // example, two children write 2 and then two entries, and the loop reads
                    // exactly that many.
                    val size = source.readInt()
                    val children = ArrayList<ChildInfo>(size)
                    repeat(size) {
                        children.add(ChildInfo.CREATOR.createFromParcel(source))
                    }
                    return WorkshopBookingDetails(
                        status = status,
                        customerRef = customerRef,
                        restaurantRef = restaurantRef,
                        slot = slot,
                        parentContactDetails = parentContactDetails,
                        animationType = animationType,
                        title = title,
                        children = children,
                    )
                }

                override fun newArray(size: Int): Array<WorkshopBookingDetails?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(status.name)
        dest.writeString(customerRef)
        dest.writeString(restaurantRef)
        dest.writeParcelable(slot, flags)
        // Written without a class header to match the direct creator read in createFromParcel.
        parentContactDetails.writeToParcel(dest, flags)
        dest.writeParcelable(animationType, flags)
        dest.writeString(title)
        dest.writeInt(children.size)
        for (child in children) {
            // Each child is written inline, with no class name, so ChildInfo.CREATOR can read it
            // back.
            child.writeToParcel(dest, flags)
        }
    }
}
