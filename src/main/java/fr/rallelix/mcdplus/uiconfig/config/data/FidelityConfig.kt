/*
 * Describes a fidelity configuration by name and url. When omitted, environmentNameCS defaults to
 * an empty string and selected defaults to false.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class FidelityConfig(
    val name: String,
    val url: String,
    val environmentNameCS: String = "",
    val selected: Boolean = false,
) : Parcelable
