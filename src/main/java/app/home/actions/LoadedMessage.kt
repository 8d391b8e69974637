/*
 * A UI state that names a title and a body by resource id, written to a Parcel as two ints, title
 * first.
 */
package app.home.actions

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import app.parcelable.TypedParcelCreator
import app.tracking.TextUtilsKt.concatInts

class LoadedMessage(
    val titleRes: Int,
    val bodyRes: Int,
) : UiState(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(titleRes)
        writeInt(bodyRes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedMessage) return false
        if (titleRes != other.titleRes) return false
        return bodyRes == other.bodyRes
    }

    override fun hashCode(): Int {
        // Integer.hashCode returns the int itself, so title 3 and body 5 hash to 31 * 3 + 5 = 98.
        var result = Integer.hashCode(titleRes)
        result = 31 * result + Integer.hashCode(bodyRes)
        return result
    }

    /**
     * concatInts receives both ids and the literal pieces "Loaded(title=", ", body=" and ")".
     */
    override fun toString(): String = concatInts(titleRes, bodyRes, "Loaded(title=", ", body=", ")")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadedMessage> = TypedParcelCreator(22) as Parcelable.Creator<LoadedMessage>
    }
}
