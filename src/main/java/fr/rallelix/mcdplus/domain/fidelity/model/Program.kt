/*
 * Makes a loyalty program passable between Android components as a Parcelable. It writes scalars,
 * writes dates as serialized objects, then writes two counted lists, and reads them back in the
 * same order. Bonuses go through the generic parcelable mechanism, while steps call Step's own
 * creator and writer directly. The two encodings therefore differ and must not be swapped.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.loyalty.model.Step

import java.time.ZonedDateTime

data class Program(
    val id: Int,
    val name: String,
    val startAt: ZonedDateTime,
    val endAt: ZonedDateTime,
    val maxPoints: Int,
    val hasTarget: Boolean,
    val channels: List<String>,
    val bonuses: List<Bonus>,
    val steps: List<Step>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            val id = parcel.readInt()
            val name = parcel.readString() as String
            val startAt = parcel.readSerializable() as ZonedDateTime
            val endAt = parcel.readSerializable() as ZonedDateTime
            val maxPoints = parcel.readInt()
            val hasTarget = parcel.readInt() != 0
            val channels = parcel.createStringArrayList() as List<String>
            val bonusesSize = parcel.readInt()
            val bonuses = ArrayList<Bonus>(bonusesSize)
            for (i in 0 until bonusesSize) {
                // Uses this class's loader because writeParcelable also records the concrete class
                // name, which readParcelable resolves before building each bonus; a null entry
                // would fail the cast.
                bonuses.add(parcel.readParcelable<Bonus>(Program::class.java.classLoader) as Bonus)
            }
            val stepsSize = parcel.readInt()
            val steps = ArrayList<Step>(stepsSize)
            for (i in 0 until stepsSize) {
                // Steps are written with no class name or null marker, so each one is rebuilt
                // directly by Step's creator from the current parcel position.
                steps.add(Step.CREATOR.createFromParcel(parcel))
            }

            return Program(
                id,
                name,
                startAt,
                endAt,
                maxPoints,
                hasTarget,
                channels,
                bonuses,
                steps
            )
        }

        override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeSerializable(startAt)
        out.writeSerializable(endAt)
        out.writeInt(maxPoints)
        out.writeInt(if (hasTarget) 1 else 0)
        out.writeStringList(channels)
        // The count lets the reader presize its list and stop after exactly this many entries.
        out.writeInt(bonuses.size)
        bonuses.forEach { out.writeParcelable(it, flags) }
        out.writeInt(steps.size)
        steps.forEach { it.writeToParcel(out, flags) }
    }
}
