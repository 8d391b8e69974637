/*
 * Holds a capping group's id and maximum limit, serializable by kotlinx.serialization and passable
 * through Android Parcels.
 */
package fr.rallelix.mcdplus.domain.offer.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class CappingGroup(
    val id: String,
    val maxLimit: Int
) : Parcelable
