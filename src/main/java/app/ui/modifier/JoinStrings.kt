package app.ui.modifier

import androidx.compose.ui.Modifier

/**
 * Takes the accumulated [String] and a [ComposedElement] and appends the element's toString() value, separated by a
 * comma. When the accumulated string is empty, no separator is added and the element's toString() value is returned.
 */
internal val JoinStrings: (String, Modifier.Element) -> String =
    { str: String, ComposedElement: Modifier.Element ->
        if (str.isEmpty()) ComposedElement.toString() else "$str, $ComposedElement"
    }
