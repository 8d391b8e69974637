/*
 * Wraps a list of History entries and derives three point totals from it at construction,
 * filtering each entry by its exact type and by whether its source string contains a given source
 * value. The totals are body properties, so they are not written to the Parcel and are recomputed
 * after unparceling, and they take no part in equals or copy.
 */
package fr.rallelix.mcdplus.domain.order.recap.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EarnedAndBurnedPoints(
    val histories: List<History>
) : Parcelable {
    /**
     * Example: EARN/order 10, EARN/booster 5 and BURN/order 30 give earnedPoints 10,
     * bonusByEarnedPoints 5 and burnedPoints 30; a DELETION entry adds to none of them.
     */
    val earnedPoints = histories
        .filter {
            it.type == HistoryActivityType.EARN.value
                    && it.source.contains(HistoryActivitySource.ORDER.value)
        }
        .sumOf { it.value }

    val bonusByEarnedPoints = histories
        .filter {
            it.type == HistoryActivityType.EARN.value
                    && it.source.contains(HistoryActivitySource.BOOSTER.value)
        }
        .sumOf { it.value }

    val burnedPoints = histories
        .filter {
            it.type == HistoryActivityType.BURN.value
                    && it.source.contains(HistoryActivitySource.ORDER.value)
        }
        .sumOf { it.value }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count comes first so createFromParcel knows how many History entries to read; an
            // empty list writes only 0.
            writeInt(histories.size)
            histories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EarnedAndBurnedPoints> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            EarnedAndBurnedPoints(
                List(readInt()) {
                    History.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<EarnedAndBurnedPoints?>(size)
    }
}
