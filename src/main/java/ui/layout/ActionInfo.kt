package ui.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/**
 * A cross-axis alignment: where a child placeable goes across a row or column of the given size (as the layout
 * library's own cross-axis alignment base does). Written from its one subclass,
 * `HorizontalCrossAxisAlignment`, which overrides only `align(size, layoutDirection, placeable)`.
 */
abstract class ActionInfo {
    abstract fun align(size: Int, layoutDirection: LayoutDirection, placeable: Placeable): Int
}
