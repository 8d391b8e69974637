/*
 * Parcelable catalog state that holds an optional delivery address, a list of parcelable catalog
 * entries and an optional McCafeNotice. Equality, hashing and the string form all use these three
 * fields, and writeToParcel flattens them in a fixed order into an Android Parcel.
 */
package app.catalog.navigation

import android.os.Parcel
import android.os.Parcelable
import app.catalog.detail.McCafeNotice
import app.handlers.SpecialEffectsUtil.hashSeeded
import app.di.StringFormatter
import app.parcelable.TypedParcelCreator

class LoadedState(
    val deliveryAddress: String?,
    val catalogEntries: List<Parcelable>,
    val mcCafeNotice: McCafeNotice?
) : ParcelableBaseState() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadedState> = TypedParcelCreator(1) as Parcelable.Creator<LoadedState>
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false
        return this.deliveryAddress == other.deliveryAddress &&
            this.catalogEntries == other.catalogEntries &&
            this.mcCafeNotice == other.mcCafeNotice
    }

    override fun hashCode(): Int {
        // A null address or notice counts as 0. The address part is multiplied by 31 before
        // hashSeeded folds in the entries, and the notice hash is added last.
        val addressHash = (if (this.deliveryAddress == null) 0 else {
            this.deliveryAddress.hashCode()
        }) * 31
        val entriesHash = hashSeeded(addressHash, 31, this.catalogEntries)
        return entriesHash + (if (this.mcCafeNotice == null) 0 else {
            this.mcCafeNotice.hashCode()
        })
    }

    /**
     * The label is Loaded rather than the class name.
     */
    override fun toString(): String =
        "Loaded(deliveryAddress=" + this.deliveryAddress + ", catalogEntries=" +
            this.catalogEntries + ", mcCafeNotice=" + this.mcCafeNotice + ")"

    /**
     * Writes the address, then the entry count and the entries, then a presence flag and the
     * notice. Whatever reads this parcel must consume the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deliveryAddress)
        // Writes the list size and returns an iterator over its entries
        val iterator = StringFormatter.writeSizeAndIterate(this.catalogEntries, dest)
        while (iterator.hasNext()) {
            val parcelableItem = iterator.next() as Parcelable
            dest.writeParcelable(parcelableItem, flags)
        }
        if (this.mcCafeNotice == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        this.mcCafeNotice.writeToParcel(dest, flags)
    }
}
