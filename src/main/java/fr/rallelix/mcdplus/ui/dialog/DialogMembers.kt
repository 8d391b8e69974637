package fr.rallelix.mcdplus.ui.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dialog3.EmojiIllustration
import app.dialog3.YesNoWithIllustrationDialogArgs
import fr.rallelix.mcdplus.ui.info.NoticeTextView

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

/**
 * The key YesNoWithIllustrationDialog sends its answer under. Written: its arguments carry no key (nor do the
 * directions that open it, directions.ToPreparationDialog); inferred: the key its one opener, the home's
 * geofencing confirmation (homeevents.CustomerService), listens on before it navigates there.
 */
internal val YesNoWithIllustrationDialogArgs.requestKey: String
    get() = "YES_NO_DIALOG_REQUEST_KEY"

/**
 * The notice's text as the sheets set it, a property: NoticeTextView has setText alone (Kotlin makes no property of
 * a setter without a getter); read from the notice's own text view.
 */
internal var NoticeTextView.text: CharSequence
    get() = binding.notice.text
    set(value) = setText(value)
