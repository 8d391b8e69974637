package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.customtab.CustomTabState
import app.ui.components.ColoredTopBar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel.Event
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel.SettingsOption

// The loyalty settings screen's pieces that LoyaltySettings.kt calls and no file holds, written from those calls.
// Its compiled content (lambdas.ComposeLambdaWrapper kind 15) is a settings list over the view model's
// selectItem; the items are the older settings screen's (FidelitySettingsItem: the tutorial, the terms, leaving
// the programme), with its titles.

/** The settings list: one row an item, each handing its item to [LoyaltySettingsViewModel.selectItem]. */
@Composable
fun LoyaltySettingsContent(viewModel: LoyaltySettingsViewModel, paddingValues: PaddingValues) {
    LoyaltyList(Modifier.fillMaxSize().padding(paddingValues)) {
        SettingsOption.entries.forEach { option ->
            item {
                ListItem(
                    headlineContent = { Text(stringResource(option.titleRes())) },
                    modifier = Modifier.clickable { viewModel.selectItem(option) },
                )
                HorizontalDivider()
            }
        }
    }
}

private fun SettingsOption.titleRes(): Int = when (this) {
    SettingsOption.TUTORIAL -> R.string.loyalty_settings_tutorial
    SettingsOption.CONDITIONS -> R.string.loyalty_settings_conditions
    SettingsOption.DELETE_FID -> R.string.loyalty_settings_delete
}

/** The settings' top bar: the title and a close icon that goes back. */
@Composable
fun closeButtonBar(navigateBack: () -> Unit) {
    ColoredTopBar(title = stringResource(R.string.fidelity_settings_title), iconRes = R.drawable.ic_close_24, onBack = navigateBack)
}

/** The custom tab host under the name this screen gives its state (`tabState`), over app.customtab's. */
@Composable
fun CustomTabHost(tabState: CustomTabState) = app.customtab.CustomTabHost(state = tabState)

/**
 * The settings' events: the terms open in the app's web view at their URL, the tutorial in a custom tab at
 * [tutorialLink], and leaving the programme opens its screen.
 */
class SwitchHandler(
    private val navigateToCgu: (String) -> Unit,
    private val navigateToLoyaltyDeletion: () -> Unit,
    private val tabState: CustomTabState,
    private val tutorialLink: String,
) : (Event?) -> Unit {
    override fun invoke(event: Event?) {
        when (event) {
            is Event.OpenCgu -> navigateToCgu(event.url)
            Event.OpenTutorial -> tabState.launchCustomTab(tutorialLink)
            Event.OpenDeletion -> navigateToLoyaltyDeletion()
            null -> Unit
        }
    }
}
