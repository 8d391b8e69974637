/*
 * Flattens loyalty figures into a Parcel one field at a time. Each nullable number or flag gets a
 * 1/0 presence marker first, and the bonus list is prefixed by its size. The creator in the
 * companion has to read values back in exactly this sequence.
 */
package fr.rallelix.mcdplus.ui.home.fidelity

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.b_2
import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

@Keep
data class LoyaltyData(
    val points: Int? = null,
    val pointsAboveMinimum: Boolean? = null,
    val remainingPoints: Int? = null,
    val bonusesFiltered: List<Bonus> = emptyList(),
    val hasMoreBonuses: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, points = 120 writes 1 then 120, while null writes only 0. The field
        // therefore takes one or two ints depending on presence.
        if (points == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(points)
        }
        if (pointsAboveMinimum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its own presence marker, so true becomes 1, 1
            // and false becomes 1, 0.
            dest.writeInt(if (pointsAboveMinimum) 1 else 0)
        }
        if (remainingPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainingPoints)
        }
        // The count comes first so the reading side knows how many parcelables follow; an empty
        // list writes just 0.
        dest.writeInt(bonusesFiltered.size)
        for (bonus in bonusesFiltered) {
            // Each Bonus is cast to Parcelable and written together with its class, passing on the
            // same flags.
            dest.writeParcelable(bonus as Parcelable, flags)
        }
        dest.writeInt(if (hasMoreBonuses) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyData> = b_2(22)
    }
}
