@file:JvmName("UserInfoScreenKt")

package account.userinfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import account.userinfo.UserInfoViewModel
import com.md.mcdonalds.gomcdo.R
import events.ObserveEvents
import events.rememberEventFlow
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import app.selection.AppDialog
import app.selection.DialogState
import web.UrlLauncherEffect
import web.rememberUrlLauncher

/**
 * Handles the events emitted by the user information screen.
 *
 * Also hosts the dialog shown by the screen.
 *
 * @param events The events to observe.
 * @param navigateToDeleteAccountConfirmation Invoked when the account deletion must be confirmed.
 * @param onSectionItemClick Invoked when a section item must be opened.
 * @param loadUserInfo Invoked to load the user information again.
 */
@Composable
fun AccountFaqSection(
    events: Flow<Any>,
    navigateToDeleteAccountConfirmation: () -> Unit,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    loadUserInfo: () -> Unit
) {
    // stringResource can only be called during composition, so the URL is resolved here and passed
    // to the event handler.
    val url = stringResource(R.string.faq_account_url)
    val urlLauncher = rememberUrlLauncher()
    UrlLauncherEffect(urlLauncher)
    // Remembered so the dialog survives recomposition; the event handler replaces the value and
    // AppDialog redraws with it.
    val dialogState = remember { mutableStateOf(DialogState()) }
    AppDialog(dialogState.value)
    // Every navigation, URL launch, reload and dialog change driven by view model events goes
    // through this one handler.
    ObserveEvents(events) { event ->
        handleUserInfoEvent(
            event = event,
            navigateToDeleteAccountConfirmation = navigateToDeleteAccountConfirmation,
            onSectionItemClick = onSectionItemClick,
            loadUserInfo = loadUserInfo,
            urlLauncher = urlLauncher,
            faqUrl = url,
            dialogState = dialogState,
        )
    }
}

/**
 * The user information "hub" screen.
 *
 * @param viewModel The view model providing the user information sections.
 * @param onBack Click handler invoked when the screen's back button is clicked.
 * @param onSectionItemClick Invoked when a section item must be opened.
 * @param navigateToDeleteAccountConfirmation Invoked when the account deletion must be confirmed.
 */
@Composable
fun UserInfoScreen(
    viewModel: UserInfoViewModel = koinViewModel(),
    onBack: () -> Unit,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    navigateToDeleteAccountConfirmation: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val events = rememberEventFlow(viewModel.events)

    // Keyed on Unit, so loading runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadUserInfo()
    }

    // List clicks go straight to the view model; the screen's own onSectionItemClick is reached
    // only through emitted events.
    Scaffold(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        topBar = { UserInfoTopBar(onBack = onBack) },
    ) { innerPadding ->
        UserInfoSectionList(
            userInformationSections = state,
            modifier = Modifier.padding(innerPadding),
            onSectionItemClick = viewModel::onSectionItemClick,
            deleteAccount = viewModel::onDeleteAccountClick,
            openAccountFaq = viewModel::onOpenAccountFaqClick
        )
    }

    // Kept outside the Scaffold content because it renders only the dialog and collects events. It
    // receives loadUserInfo so an event can trigger a reload.
    AccountFaqSection(
        events,
        navigateToDeleteAccountConfirmation,
        onSectionItemClick,
        viewModel::loadUserInfo,
    )
}
