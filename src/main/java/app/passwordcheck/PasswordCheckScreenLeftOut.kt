// Left out of the build (build/left-out.txt): the first commit's lines that the built PasswordCheckScreen.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of PasswordCheckScreen.kt edited
// while it waited to come in (commits 35f3ef98, 3dfaced0); and its two functions PasswordCheckBottomSheet and
// PasswordCheckScreen with their imports, which no project file calls (the bottom sheet fragment draws
// PasswordCheckContent, as app.order.dialog.DispatchingFunction2 kind 14 does) and whose helpers exist nowhere
// (app.analytics2.ScreenHost, app.events2.BindUiEvents, app.state.rememberUiStateAndEvents); PasswordCheckContent's
// column modifier, a Compose layout function under its R8 name (x1.c_2.n, known under no name: dropped); the
// typography's import (app.theme.McDoTypography is the Java class whose local is LocalMcDoTypography: imported under
// the first commit's name).
package app.passwordcheck
import app.ui.res.string
import app.theme.McDoTypography
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics2.ScreenHost
import app.events2.BindUiEvents
import app.state.rememberUiStateAndEvents
import org.koin.androidx.compose.koinViewModel

private fun PasswordCheckScreen(
) {
}
fun PasswordCheckContent(
) {
    Column(
        modifier = x1.c_2.n(Modifier),
    ) {
    }
}

/**
 * Returns a composable instead of drawing now. Every call of the returned lambda shares the one
 * ScreenHost made here.
 */
fun PasswordCheckBottomSheet(
    label: String,
    description: String?,
    close: () -> Unit,
    onPasswordVerified: () -> Unit,
    onPasswordNotVerified: () -> Unit,
): @Composable () -> Unit {
    val content: @Composable (ViewModelStoreOwner, CreationExtras) -> Unit = { vmStoreOwner, creationExtras ->
        PasswordCheckScreen(
            vmStoreOwner,
            creationExtras,
            label,
            description,
            close,
            onPasswordVerified,
            onPasswordNotVerified,
        )
    }
    // Created once per builder call and captured by the returned lambda, so recompositions reuse
    // it.
    val screenHost = ScreenHost()
    return { screenHost.Content(content) }
}

/**
 * The ViewModel is resolved from the given store owner and creation extras.
 */
@Composable
fun PasswordCheckScreen(
    vmStoreOwner: ViewModelStoreOwner,
    creationExtras: CreationExtras,
    label: String,
    description: String?,
    close: () -> Unit,
    onPasswordVerified: () -> Unit,
    onPasswordNotVerified: () -> Unit,
) {
    // Scoped to the given store owner, so the ViewModel lives as long as that owner, not as long
    // as this composable.
    val viewModel =
        koinViewModel<PasswordCheckViewModel>(viewModelStoreOwner = vmStoreOwner, extras = creationExtras)
    val (currentState, events) = rememberUiStateAndEvents(viewModel = viewModel)

    // Each event maps to exactly one callback. The screen never closes itself after verification.
    BindUiEvents(events = events) { event ->
        when (event) {
            UiEvents.OnPasswordVerified -> onPasswordVerified()
            UiEvents.OnPasswordNotVerified -> onPasswordNotVerified()
            UiEvents.OnClose -> close()
        }
    }

    PasswordCheckContent(label, description, currentState, viewModel)
}

