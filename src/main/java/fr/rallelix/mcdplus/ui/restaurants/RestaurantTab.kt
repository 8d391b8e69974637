/*
 * Defines the two restaurant tabs, favourites and nearby; each tab resolves its localized title
 * from a string resource during composition.
 */
package fr.rallelix.mcdplus.ui.restaurants

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import com.md.mcdonalds.gomcdo.R
import androidx.compose.ui.res.stringResource

@Keep
enum class RestaurantTab {
    FAVORITE, ALL;

    companion object;

    internal val title: String
        @Composable
        get() = when (this) {
            FAVORITE -> R.string.my_favorite
            ALL -> R.string.near_by
        }.let { stringResource(it) }
}
