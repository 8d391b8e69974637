// Left out of the build (build/left-out.txt): the first commit's lines that ChatViewModel.kt no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ChatViewModel.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 7a707929,
// b62ef267, 3dfaced0, bbba7b44.
package app.chat.viewmodel
import flows.AppDispatchers
import flows.FlowUtils
import flows.MutableStateFlow
class ChatViewModel(
) : ViewModel() {
    val messages = FlowUtils.asFlow(outbox)
    private val draftText: MutableStateFlow<String?> = FlowUtils.mutableState(null)
    private val isBusy = FlowUtils.mutableState(false)
    private val isOnline = FlowUtils.mutableState(false)
    val uiState = FlowUtils.stateIn(
        FlowUtils.combine(
        ),
        AppDispatchers.startPolicy,
    )
    suspend fun submitDraft() {
        val currentUser = analytics.load()
    }
    private suspend fun sendMessage() {
        val user = analytics.load()
    }
}
