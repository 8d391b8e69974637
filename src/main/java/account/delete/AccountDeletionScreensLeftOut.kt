// Left out of the build (build/left-out.txt): the first commit's lines that AccountDeletionScreens.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of AccountDeletionScreens.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d6884be3, b298e5b5, bbba7b44. app.events2 holds no EventHandler (ObserveEvents, imported under that name, is
// its event collector) and AccountDeletionViewModel no Event type (its events are AccountDeletionConfirm).
package account.delete
import app.events2.EventHandler
import app.flow.Flow
import ui.layout.SizeModifiers
import ui.layout.systemBarsPadding
fun AccountDeletionScreen(viewModel: AccountDeletionViewModel, deletionConfirmed: () -> Unit, back: () -> Unit) {
    viewModel.state.collectAsStateWithLifecycle().also { state ->
        rememberFlowInScope(viewModel.events).also { events ->
            Scaffold(
                modifier = ModifierCompanion.systemBarsPadding().then(SizeModifiers.fillWholeMaxSize),
            )
        }
    }
}
fun Flow<AccountDeletionViewModel.Event>.ConfirmationDialog(deletionConfirmed: () -> Unit) {
}
