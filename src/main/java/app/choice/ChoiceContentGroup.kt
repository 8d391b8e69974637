/*
 * Parcelable snapshot of one choice: its iteration limits, whether cost is included, and the items
 * listed under it.
 */
package app.choice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChoiceContentGroup(
    val ref: String,
    val choiceLabel: String,
    val minIteration: Int,
    val costInclusive: Boolean,
    val maxIteration: Int,
    val selected: List<ChoiceSelected>,
    val isUpCharge: Boolean
) : Parcelable
