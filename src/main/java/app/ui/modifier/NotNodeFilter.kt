package app.ui.modifier

/**
 * Returns true for elements that are not [LayoutMarker]s.
 */
internal val NotNodeFilter: (element: ComposedElement) -> Boolean = {
    it !is LayoutMarker
}
