package app.tip.theme

import fr.rallelix.mcdplus.domain.tip.TipTheme
import kotlinx.parcelize.Parcelize

/**
 * A tip's colour theme (TipTheme.Colored in the serial name TipThemeSerializer gives it). Parcelled
 * by name, the layout ParcelCreatorDispatch kind 6 reads back with valueOf.
 */
@Parcelize
enum class ChoiceEnum : TipTheme {
    GOLD,
    GREEN,
    ULTRA_LIGHT_GREEN,
    BROWN,
    BLUE,
    PURPLE,
    ORANGE,
}
