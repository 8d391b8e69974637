/*
 * Parcelable holder of earned, bonus and burned point counts, each nullable.
 */
package app.order.recap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarnAndBurnedPoints(
    val earned: Int?,
    val bonus: Int?,
    val burned: Int?
) : Parcelable
