package app.ui.modifier

import androidx.compose.ui.Modifier

/**
 * Returns true for elements that are not [LayoutMarker]s.
 */
internal val NotNodeFilter: (element: Modifier.Element) -> Boolean = {
    it !is LayoutMarker
}
