// Left out of the build (build/left-out.txt): the first commit's lines that AccountDeletionScreens.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of AccountDeletionScreens.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d6884be3, b298e5b5, bbba7b44.
package account.delete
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
