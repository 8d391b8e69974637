package app.ui.modifier

/**
 * Takes the accumulated [String] and a [ComposedElement] and appends the element's toString() value, separated by a
 * comma. When the accumulated string is empty, no separator is added and the element's toString() value is returned.
 */
internal val JoinStrings: (String, ComposedElement) -> String =
    { str: String, ComposedElement: ComposedElement ->
        if (str.isEmpty()) ComposedElement.toString() else "$str, $ComposedElement"
    }
