/*
 * Holds a game flag with an optional image URL and text, for both kotlinx serialization and
 * Android parcelling. Absent fields default to false and empty strings, not null.
 */
package fr.rallelix.mcdplus.domain.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class OrderDeliveryGameFreeLad(
    val gameFlagFreeLAD: Boolean = false,
    val gameUrlImageFreeLAD: String? = "",
    val gameTextFreeLAD: String? = "",
) : Parcelable
