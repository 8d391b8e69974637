package app.userinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.LocalMcDoTypography
import app.ui.components.PrimaryButton
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * My information's birth date screen, as BirthdateUpdateFragment calls it (viewModel null: the screen's own from
 * Koin). Exists nowhere; written from that call and the package's parser: the month and year of birth, entered as
 * "MM/yyyy", each rule of the entry shown with whether it passes, and a button that saves a valid entry. Once
 * saved, [userInformationUpdated] reports it and leaves.
 */
@Composable
fun UserInformationScreen(
    viewModel: LoyaltyCatalogStore?,
    onBack: () -> Unit,
    userInformationUpdated: () -> Unit,
) {
    val model = viewModel ?: koinViewModel<LoyaltyCatalogStore>()
    val state by model.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(model) {
        model.events.collect { userInformationUpdated() }
    }
    Scaffold(topBar = { ScreenTopBar(title = stringResource(R.string.label_birth_date), onBack = onBack) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(
                value = state.entry,
                onValueChange = model::onEntryChange,
                label = { Text(stringResource(R.string.birth_date_update_hint)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            state.rules.forEach { (message, passes) ->
                Text(
                    text = (if (passes) "✓ " else "✗ ") + stringResource(message),
                    style = LocalMcDoTypography.current.body,
                )
            }
            if (state.saveFailed) Text(stringResource(R.string.birth_date_update_failed), style = LocalMcDoTypography.current.body)
            PrimaryButton(
                text = stringResource(R.string.birth_date_update_save),
                enabled = state.isValid && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = model::save,
            )
        }
    }
}
