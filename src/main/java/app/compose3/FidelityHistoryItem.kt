/*
 * Parcelable value for one history entry, whose points may be negative.
 */
package app.compose3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FidelityHistoryItem(
    val date: String,
    val type: String,
    val restaurant: String,
    val points: Int
) : Parcelable {}
