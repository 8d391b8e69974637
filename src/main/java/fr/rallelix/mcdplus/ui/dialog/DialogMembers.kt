package fr.rallelix.mcdplus.ui.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dialog3.EmojiIllustration

// Members the message sheets of this package read and no class holds.

/**
 * Written: the sheets of this package call navigateBack() on themselves with no import, and no class or file
 * holds it (their first-commit base, base.BaseDialogFragment, exists nowhere). Inferred from its name and its
 * callers (each sheet's own "back" goes through dismiss, which pops the sheet's destination): leaves the sheet's
 * destination, back to the screen that opened it.
 */
internal fun Fragment.navigateBack() {
    findNavController().navigateUp()
}

/**
 * The emoji of an emoji illustration under the name MessageDialog reads, `type`: EmojiIllustration names it
 * `emoji` (its one value, the emoji text).
 */
internal val EmojiIllustration.type: String
    get() = emoji
