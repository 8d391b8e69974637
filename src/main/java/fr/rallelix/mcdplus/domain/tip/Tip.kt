/*
 * Holds one tip: id, title, text, an optional legal notice, a theme and a priority, set up for
 * kotlinx serialization and Parcelize.
 */
package fr.rallelix.mcdplus.domain.tip

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class Tip(
    val id: Int,
    val title: String,
    val text: String,
    val legalNotice: String?,
    val theme: TipTheme,
    val priority: Int,
) : Parcelable
