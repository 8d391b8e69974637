package consentui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.consent4.ConsentState
import app.consent4.LoadedConsent
import app.consent4.onUpdateConsent
import app.designsystem.ScreenTopBar
import app.ui.components.Switch
import com.md.mcdonalds.gomcdo.R
import marketingconsent.MarketingOperationsConsentViewModel

/**
 * The marketing consent settings (SelsaVelConsentFragment's screen). Written from its one call and the view model
 * it is given: no file holds it in source form (the compiled screen, app.screens2.ViewModelScreen, is left out with
 * its R8 lambdas; its content, app.ui3.consentSection, waits on the rich text's links). As the compiled content
 * draws it: the title, one switch for the consent (off while an update runs) and the legal mentions. A failed load
 * (the combiner's ConsentState.Loading, set only when the load fails) offers to load again; anything else before the
 * consent is known shows a progress indicator.
 */
@Composable
fun ConsentScreen(viewModel: MarketingOperationsConsentViewModel, onBackClick: () -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(topBar = { ScreenTopBar(showBack = true, onBack = onBackClick) }) { padding ->
        val current = state
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.marketing_operations_consent_title))
            when {
                current is LoadedConsent -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.marketing_operations_consent_management_switch), Modifier.weight(1f))
                        Switch(current.marketingConsented, !current.consentUpdating) { viewModel.onUpdateConsent(it) }
                    }
                    Text(
                        stringResource(
                            R.string.marketing_operations_consent_legal_mentions,
                            stringResource(R.string.marketing_operations_consent_data_policy_link),
                        )
                    )
                }
                current === ConsentState.Loading -> {
                    Text(stringResource(R.string.marketing_operations_consent_load_failure))
                    TextButton(onClick = viewModel::resetAndLaunch) {
                        Text(stringResource(R.string.error_generic_buttons_retry))
                    }
                }
                else -> CircularProgressIndicator()
            }
        }
    }
}
