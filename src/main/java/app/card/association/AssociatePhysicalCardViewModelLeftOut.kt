// Left out of the build (build/left-out.txt): the first commit's lines that AssociatePhysicalCardViewModel.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// AssociatePhysicalCardViewModel.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 13e44594.
package app.card.association
class AssociatePhysicalCardViewModel(
) : ErrorHandlingViewModel(
) {
    override suspend fun onError(exception: Exception, state: ViewState?): Boolean {
        if(state is AssociatePhysicalCardState) {
            updateState(state.copy(isLoading = false, error = error))
        }
    }
}
class AssociatePhysicalCardViewModel(
    override suspend fun onError(exception: Exception, state: ViewState?): Boolean {
    }
}
