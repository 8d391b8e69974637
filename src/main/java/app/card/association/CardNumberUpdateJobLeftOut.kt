// Left out of the build (build/left-out.txt): the first commit's lines that CardNumberUpdateJob.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of CardNumberUpdateJob.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594.
package app.card.association
class CardNumberUpdateJob(private val kind: Int, private val viewModel: AssociatePhysicalCardViewModel) {
    suspend fun run() {
        if (kind == 0) {
        } else {
            if (state is AssociatePhysicalCardState) {
                viewModel.updateState(
                )
            }
        }
    }
}
