/*
 * Holds a drawable resource id and an optional, nullable title.
 */
package guestmode

import androidx.annotation.DrawableRes

internal data class GuestModeConnectionAttributes(
    @param:DrawableRes val iconRes: Int,
    val title: String?,
)
