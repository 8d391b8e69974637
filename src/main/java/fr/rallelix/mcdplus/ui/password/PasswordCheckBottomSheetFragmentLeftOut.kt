// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckBottomSheetFragment.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PasswordCheckBottomSheetFragment.kt edited so that it compiles (commits 15e00707, afac9146); the card sheet's
// import (components.showCardDialog is an adapter that names the close action onClose; the sheet calls it onDismiss,
// as app.ui.components' does); onEvent's comment, which no longer holds since a verified password is handled too.
package fr.rallelix.mcdplus.ui.password
import events.UiEvent
import components.showCardDialog
class PasswordCheckBottomSheetFragment : StatefulComposeDialog() {
    private val args by navArgs<PasswordCheckArgs>()
    override fun onEvent(event: UiEvent) {
        // Only Cancelled is handled: it closes the dialog and reports false; other events are
        // ignored.
    }
}
