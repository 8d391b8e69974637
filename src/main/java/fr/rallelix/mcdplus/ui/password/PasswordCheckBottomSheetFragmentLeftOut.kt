// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckBottomSheetFragment.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PasswordCheckBottomSheetFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15e00707, afac9146, and the one that brought it in (the card
// dialog adapter names its close action onClose; a verified password is now handed on, so the comment changed).
package fr.rallelix.mcdplus.ui.password
import events.UiEvent
class PasswordCheckBottomSheetFragment : StatefulComposeDialog() {
    private val args by navArgs<PasswordCheckArgs>()
    @Composable
    override fun Screen() {
        showCardDialog(
            onDismiss = onDismiss,
        )
    }
    override fun onEvent(event: UiEvent) {
        // Only Cancelled is handled: it closes the dialog and reports false; other events are
        // ignored.
    }
}
