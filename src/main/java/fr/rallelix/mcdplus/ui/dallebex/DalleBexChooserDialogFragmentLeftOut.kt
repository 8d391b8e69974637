// Left out of the build (build/left-out.txt): the first commit's lines that DalleBexChooserDialogFragment.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DalleBexChooserDialogFragment.kt edited so that it compiles (an import of another version's name; the base's
// event hook; the content's call, which now takes a third argument). The commits that changed
// the file give the proof for each: 3dfaced0.
package fr.rallelix.mcdplus.ui.dallebex
import orderflow.createRestaurantsState

// Edited so that it compiles: the base's event hook (StatefulComposeDialog) is render; the chooser's content takes
// the view model's events itself.
class DalleBexChooserDialogFragment : StatefulComposeDialog() {
    override fun onEventDebug(event: SerializableUiState) {
    }
    // Edited: the content also hands on the delivery terms to accept (onDisplayDeliveryCgu), a third argument.
    @Composable
    override fun Screen() {
        showCardDialog(onClose = this::dismiss) {
            DalleBexChooserContent(viewModel, ::onDalleBexSelected)
        }
    }
}
