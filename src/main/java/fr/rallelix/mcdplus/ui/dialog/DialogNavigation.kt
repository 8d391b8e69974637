package fr.rallelix.mcdplus.ui.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Written: the sheets of this package call navigateBack() on themselves with no import, and no class or file
 * holds it (their first-commit base, base.BaseDialogFragment, exists nowhere). Inferred from its name and its
 * callers (each sheet's own "back" goes through dismiss, which pops the sheet's destination): leaves the sheet's
 * destination, back to the screen that opened it.
 */
internal fun Fragment.navigateBack() {
    findNavController().navigateUp()
}
