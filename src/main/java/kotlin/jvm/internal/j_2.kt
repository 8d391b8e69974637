package kotlin.jvm.internal

/**
 * The shrinker's merged view helpers under the name the screens and bindings import: the adapter is
 * `app.ui.insets.ViewHelpers` (no class of the `kotlin` package may take Android views under Robolectric).
 */
typealias j_2 = app.ui.insets.ViewHelpers
