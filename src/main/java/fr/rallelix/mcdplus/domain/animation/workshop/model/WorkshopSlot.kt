/*
 * Describes a workshop time slot by adding a title, an age range, free seats and a workshop type
 * to AnimationSlot's ref, start and end. It parcels itself by hand: ref and type are written
 * inline through their own writeToParcel, and the two ZonedDateTime bounds are written as
 * Serializable. CREATOR reads the fields back in exactly that order.
 */
package fr.rallelix.mcdplus.domain.animation.workshop.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

data class WorkshopSlot(
    override val ref: AnimationSlot.Ref,
    override val start: ZonedDateTime,
    override val end: ZonedDateTime,
    val title: String,
    val maxAge: Int,
    val minAge: Int,
    val availableSeats: Int,
    val type: AnimationType.Workshop,
) : AnimationSlot(ref, start, end) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkshopSlot> =
            object : Parcelable.Creator<WorkshopSlot> {
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel) =
                    WorkshopSlot(
                        ref = parcelableCreator<AnimationSlot.Ref>().createFromParcel(source),
                        start = source.readSerializable() as ZonedDateTime,
                        end = source.readSerializable() as ZonedDateTime,
                        title = source.readString()!!,
                        maxAge = source.readInt(),
                        minAge = source.readInt(),
                        availableSeats = source.readInt(),
                        type = parcelableCreator<AnimationType.Workshop>().createFromParcel(source),
                    )

                override fun newArray(size: Int): Array<WorkshopSlot?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Ref and type carry no class header, which is why the creator rebuilds them with their
        // Parcelize creators instead of readParcelable.
        ref.writeToParcel(dest, flags)
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeString(title)
        dest.writeInt(maxAge)
        dest.writeInt(minAge)
        dest.writeInt(availableSeats)
        type.writeToParcel(dest, flags)
    }
}
