/*
 * Carries the home screen's game offers and whether more can be loaded, and writes them to a
 * Parcel; equality, hashing and destructuring all use these two fields in the same order.
 */
package app.home.actions

import android.os.Parcel
import android.os.Parcelable
import app.di.StringFormatter.writeSizeAndIterate
import app.di.StringFormatter
import app.parcelable.TypedParcelCreator

class GameOfferState(
    val gameOffers: List<Any> = emptyList(),
    val hasMoreGameOffers: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeSizeAndIterate receives the list and the parcel and returns the iterator walked
        // below; each element is cast to Parcelable, so an offer that is not one throws
        // ClassCastException mid-write.
        val iterator = writeSizeAndIterate(gameOffers, dest)
        while (iterator.hasNext()) {
            writeParcelable(iterator.next() as Parcelable, flags)
        }
        // The flag goes last as 1 or 0, so the creator must read the list first and the flag after
        // it.
        writeInt(if (hasMoreGameOffers) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameOfferState) return false
        if (gameOffers != other.gameOffers) return false
        return hasMoreGameOffers == other.hasMoreGameOffers
    }

    override fun hashCode(): Int {
        var result = gameOffers.hashCode()
        result = 31 * result + hasMoreGameOffers.hashCode()
        return result
    }

    override fun toString(): String {
        return "GameOfferState(gameOffers=$gameOffers, hasMoreGameOffers=$hasMoreGameOffers)"
    }

    // Destructured by the home screen's state handler (CustomerService): gameOffers, hasMoreGameOffers.
    operator fun component1(): List<Any> = gameOffers
    operator fun component2(): Boolean = hasMoreGameOffers

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameOfferState> = TypedParcelCreator(23) as Parcelable.Creator<GameOfferState>
    }
}
