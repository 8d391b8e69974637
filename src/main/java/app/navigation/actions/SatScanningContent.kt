package app.navigation.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.components.VerticalSpacer
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import satscanning.SatScanningState
import satscanning.SatScanningViewModel

/**
 * The table scanning screen in the form SatScanningFragment calls it (the project's SatScanningScreen is the
 * compiled form of another version, taking a ScanViewModel that exists nowhere): the title, the instructions
 * (app.compose.content.QrScanInstructions' text), the scanner, the message for a code that could not be used,
 * and a close button. Once the view model has set the table, [onTableEntered] gets the category to open.
 */
@Composable
fun SatScanningScreen(
    viewModel: SatScanningViewModel,
    onTableEntered: (CatalogCategory) -> Unit,
    onClose: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state) {
        (state as? SatScanningState.TableEntered)?.let { onTableEntered(it.category) }
    }
    Column(Modifier.fillMaxSize().padding(dimensionResource(R.dimen.normal))) {
        Text(stringResource(R.string.sat_title), style = MaterialTheme.typography.titleLarge)
        VerticalSpacer(R.dimen.normal)
        Text(stringResource(R.string.sat_qr_code_scanning_description))
        VerticalSpacer(R.dimen.normal)
        TableCodeScanner(
            enabled = state !is SatScanningState.Loading,
            onTableCodeScanned = viewModel::onSatLinkScanned,
        )
        (state as? SatScanningState.Scanning)?.error?.let { error ->
            VerticalSpacer(R.dimen.normal)
            Text(stringResource(error), color = MaterialTheme.colorScheme.error)
        }
        VerticalSpacer(R.dimen.normal)
        TextButton(onClick = onClose) { Text(stringResource(R.string.sat_scanning_close)) }
    }
}

/**
 * Stand-in for the camera scanner (app.compose.content.TableNumberScanner: CameraX frames decoded by ML Kit,
 * whose decoder is native and runs on no JVM): the code printed on the table is typed and handed on as the
 * scanner hands on a decoded code.
 */
@Composable
private fun TableCodeScanner(enabled: Boolean, onTableCodeScanned: (String) -> Unit) {
    var code by remember { mutableStateOf("") }
    OutlinedTextField(
        value = code,
        onValueChange = { code = it },
        enabled = enabled,
        singleLine = true,
        label = { Text(stringResource(R.string.sat_scanning_code_label)) },
        modifier = Modifier.fillMaxWidth(),
    )
    VerticalSpacer(R.dimen.small)
    Button(onClick = { onTableCodeScanned(code) }, enabled = enabled && code.isNotBlank()) {
        Text(stringResource(R.string.sat_scanning_use_code))
    }
}
