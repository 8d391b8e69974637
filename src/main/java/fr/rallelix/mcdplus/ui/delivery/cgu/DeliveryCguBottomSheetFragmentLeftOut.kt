// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryCguBottomSheetFragment.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryCguBottomSheetFragment.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 15e00707, afac9146.
package fr.rallelix.mcdplus.ui.delivery.cgu
import events.UiEvent
class DeliveryCguBottomSheetFragment : StatefulComposeDialog() {
    private val args by navArgs<DeliveryCguBottomSheetFragmentArgs>()
}
