// Left out of the build (build/left-out.txt): the first commit's lines that PasswordCheckBottomSheetFragment.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PasswordCheckBottomSheetFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15e00707, afac9146; the card sheet's import: components.showCardDialog
// is an adapter that names the close action onClose, the sheet calls it onDismiss as app.ui.components' does.
package fr.rallelix.mcdplus.ui.password
import events.UiEvent
import components.showCardDialog
class PasswordCheckBottomSheetFragment : StatefulComposeDialog() {
    private val args by navArgs<PasswordCheckArgs>()
}
