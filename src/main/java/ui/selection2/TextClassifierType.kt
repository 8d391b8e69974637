package ui.selection2

/**
 * The widget a text classification session is made for (see DeviceCompat.createTextClassifier).
 */
enum class TextClassifierType {
    EDIT_TEXT,
    TEXT_VIEW,
}
