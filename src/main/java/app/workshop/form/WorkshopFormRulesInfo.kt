/*
 * Pairs a workshop slot with the required number of children and makes the pair Parcelable,
 * writing the slot first and the count second.
 */
package app.workshop.form

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import app.parcelable.TypedParcelCreator

data class WorkshopFormRulesInfo(
    val slot: WorkshopSlot,
    val childrenNumber: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(slot, flags)
        dest.writeInt(childrenNumber)
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, hence JvmField. The creator must read the
         * slot and then the int, in the order writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkshopFormRulesInfo> = TypedParcelCreator(5) as Parcelable.Creator<WorkshopFormRulesInfo>
    }
}
