/*
 * Holds an id with an integer maximum limit, serializable through kotlinx serialization and
 * parcelable through generated Parcelize code.
 */
package fr.rallelix.mcdplus.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class CappingGroupViewDto(
    val id: String,
    val maxLimitValue: Int,
) : Parcelable
