// Left out of the build (build/left-out.txt): the first commit's lines that ChatViewModel.kt no longer holds, moved
// here unchanged, in the declarations they stood in. Why: lines of ChatViewModel.kt edited so that it compiles. The
// commits that changed the file give the proof for each: 7a707929, b62ef267, 3dfaced0, bbba7b44, and the one that
// brought the phone number change in (registration.flow.RegistrationFlow is left out and no line reads config;
// PhoneVerificationRoute, RuleUiState, AnimationBookingDetailsFactory and FragmentResultUtils.runScoped exist
// nowhere: the route is NavigateToVerifyPhoneDirections, the state LoadedState, its start value Loading;
// CoroutineLauncher.launch takes a context and a start).
package app.chat.viewmodel
import app.booking2.PhoneVerificationRoute
import app.ui2.FragmentResultUtils
import coroutines.CoroutineLauncher
import registration.flow.RegistrationFlow
import flows.AppDispatchers
import flows.FlowUtils
import flows.MutableStateFlow
class ChatViewModel(
    private val config: RegistrationFlow,
) : ViewModel() {
    private val outbox = EventChannelFactory.create()
    val messages = FlowUtils.asFlow(outbox)
    private val draftText: MutableStateFlow<String?> = FlowUtils.mutableState(null)
    private val isBusy = FlowUtils.mutableState(false)
    private val isOnline = FlowUtils.mutableState(false)
    val uiState = FlowUtils.stateIn(
        FlowUtils.combine(
        ::RuleUiState
        ),
        AppDispatchers.startPolicy,
        AnimationBookingDetailsFactory
    )
    val uiState = combine(
    ).stateIn(
    init {
        CoroutineLauncher.launch(viewModelScope) {
    }
    suspend fun submitDraft() {
        val currentUser = analytics.load()
            FragmentResultUtils.runScoped {
                TODO()
            }
    }
    private suspend fun sendMessage() {
        val user = analytics.load()
        outbox.send(PhoneVerificationRoute(online, text, user.id))
    }
}
