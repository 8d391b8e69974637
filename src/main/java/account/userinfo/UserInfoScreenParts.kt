package account.userinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.userinfo.UserInfoGroup
import app.fetch2.getResourceString
import app.selection.DialogState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.myinformation.information.UserInfoItem
import theme.LocalAppSpacing
import web.UrlLauncher

// Pieces of the "my information" screen that UserInfoScreen and UserInfoSectionList call and no file holds,
// written from those calls (what each shows is inferred from its name and the strings the area has).

/** The screen's top bar: its title and the back arrow ([onBack]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserInfoTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.account_my_information)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * One section of the list: its title (UserInfoSectionTitle) and its rows (UserInfoItemRow); the personal data
 * section ends with the account's FAQ and deletion (the handlers every section gets).
 */
@Composable
fun UserInfoSection(
    section: UserInfoGroup,
    onSectionItemClick: (UserInfoItem) -> Unit,
    deleteAccount: () -> Unit,
    openAccountFaq: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        UserInfoSectionTitle(section.sectionTitle)
        section.items.forEach { item -> UserInfoItemRow(item, onSectionItemClick) }
        if (section.sectionTitle == UserInformationSection.PERSONAL) {
            val padding = Modifier.padding(horizontal = LocalAppSpacing.current.large)
            TextButton(onClick = openAccountFaq, modifier = padding) {
                Text(stringResource(R.string.account_information_faq))
            }
            TextButton(onClick = deleteAccount, modifier = padding) {
                Text(stringResource(R.string.account_delete_my_account))
            }
        }
    }
}

/**
 * What the screen does for one of its view model's events: a tapped row goes to [onSectionItemClick] (the item,
 * the customer's login, and a third value that nothing the screen holds names: null), the deletion to its
 * confirmation, the FAQ to [urlLauncher]; a failed load shows a dialog whose retry calls [loadUserInfo].
 */
fun handleUserInfoEvent(
    event: Any?,
    navigateToDeleteAccountConfirmation: () -> Unit,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    loadUserInfo: () -> Unit,
    urlLauncher: UrlLauncher,
    faqUrl: String,
    dialogState: MutableState<DialogState>,
) {
    when (event) {
        is UserInfoViewModel.Event.OpenItem -> onSectionItemClick(event.item, event.login, null)
        UserInfoViewModel.Event.DeleteAccount -> navigateToDeleteAccountConfirmation()
        UserInfoViewModel.Event.OpenAccountFaq -> urlLauncher.launch(faqUrl)
        UserInfoViewModel.Event.LoadingFailed -> dialogState.value = DialogState(
            isVisible = true,
            title = getResourceString(R.string.error_generic_title),
            message = getResourceString(R.string.error_generic_retry),
            confirmLabel = getResourceString(R.string.error_generic_buttons_retry),
            onConfirm = {
                dialogState.value = DialogState()
                loadUserInfo()
            },
            dismissLabel = getResourceString(R.string.error_generic_buttons_ok),
            onDismiss = { dialogState.value = DialogState() },
        )
    }
}

/**
 * The form in which UserInformationFragment calls the screen: a null view model (the compiled call's default,
 * koinViewModel()) and the three handlers in order. Hands on to [UserInfoScreen] with its default view model.
 */
@Composable
fun UserInfoScreen(
    @Suppress("UNUSED_PARAMETER") viewModel: Nothing?,
    onBack: () -> Unit,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    navigateToDeleteAccountConfirmation: () -> Unit,
) = UserInfoScreen(
    onBack = onBack,
    onSectionItemClick = onSectionItemClick,
    navigateToDeleteAccountConfirmation = navigateToDeleteAccountConfirmation,
)
