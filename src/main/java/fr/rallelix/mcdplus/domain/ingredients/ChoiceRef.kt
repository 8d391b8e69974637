/*
 * Carries one selected choice, with its parent label and quantity position, and flattens it into
 * an Android Parcel to pass between components.
 */
package fr.rallelix.mcdplus.domain.ingredients

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.animation2.ParcelCreatorDispatcher

@Keep
data class ChoiceRef(
    val parentChoiceLabel: String,
    val choiceRef: String,
    val choiceLabel: String,
    val quantityPosition: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields go out in declaration order, and anything reading the Parcel must take them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentChoiceLabel)
        dest.writeString(choiceRef)
        dest.writeString(choiceLabel)
        dest.writeInt(quantityPosition)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChoiceRef> = ParcelCreatorDispatcher(25) as Parcelable.Creator<ChoiceRef>
    }
}
