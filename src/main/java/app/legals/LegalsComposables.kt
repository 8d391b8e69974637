package app.legals

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.legals.model.LegalsViewModel
import app.richtext.htmlText
import app.ui.components.ScreenTopBar
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

// Written from app.legals.LegalsScreen's calls and LegalDetailFragment's: no file holds these. What the page shows
// follows the compiled content (app.ui2.ColdContentComposables.ColdContentScreen, left out with its back-gesture
// and rich-text copies): the first page's rich text once loaded, nothing more while loading.

/** The legal detail's call: no view model given takes Koin's (the page named by the navigation's arguments). */
@Composable
fun LegalsScreen(viewModel: LegalsViewModel?, onBackClick: () -> Unit) =
    LegalsScreen(viewModel = viewModel ?: koinViewModel(), onBack = onBackClick)

/** The top bar: back, and the page's title once loaded. */
@Composable
fun LegalsTopBar(state: ColdContentState, onBack: () -> Unit) {
    ScreenTopBar(title = (state as? LoadedState)?.domain?.title.orEmpty(), onBack = onBack)
}

/** A page that could not be loaded ([ErrorState] events) is told in a snackbar. */
@Composable
fun LegalsSnackbarHost(events: Flow<*>) {
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(events) {
        events.collect { event -> if (event is ErrorState) hostState.showSnackbar(event.message) }
    }
    SnackbarHost(hostState)
}

/** The page: the first page content's rich text (HTML), scrolled. */
@Composable
fun LegalsBody(state: ColdContentState, viewModel: LegalsViewModel, padding: PaddingValues) {
    if (state is LoadedState) {
        htmlText(
            text = state.domain?.pageContent?.firstOrNull()?.richText?.content.orEmpty(),
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        )
    }
}

/** Opens a link of the page in the app that shows it (the application's context: the call has no other). */
suspend fun openHyperLink(uri: String) {
    val context = GlobalContext.get().get<android.content.Context>()
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
