/*
 * Shows a camera preview that scans only QR codes, with an icon, instructions and a loading
 * indicator centered on top. TableNumberScanner builds one ML Kit client and one
 * BarcodeScannerState, and hands the scanned-text callback to that state. Each item arriving on
 * events restarts scanning through ScanActionButton. The loading indicator is visible only while
 * the passed UiState is a LoadingState. The instructions draw a gold bar behind each measured line
 * of centered text.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import app.barcode2.BarcodeScannerState
import app.events2.ObserveEventsWithLifecycle
import app.events3.UiState
import app.navigation.actions.LoadingState
import app.ui.components.ScannerPreview
import app.ui.components.VerticalSpace
import app.ui.loading.LoadingIndicator
import app.ui.util.pxToDp
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

@Composable
fun TableNumberScanner(
    state: UiState,
    events: Flow<*>,
    onTableNumberScanned: (String) -> Unit,
) {
    // remember keeps one client across recompositions instead of building a new one each time.
    val scannerInstance = remember {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
    }

    val context = LocalContext.current

    val owner = LocalLifecycleOwner.current
    // remember has no keys, so the state keeps the context, owner, client and callback from the
    // first composition.
    val scannerState = remember {
        BarcodeScannerState(context, owner, scannerInstance, onTableNumberScanned)
    }

    // Start scanning each time an event is received.
    ScanActionButton(
        events = events,
        onClick = scannerState::startScanning
    )

    Box(Modifier.fillMaxSize()) {
        ScannerPreview(scannerState)

        // QR Code Icon
        QrScanIcon(state is LoadingState, Modifier.align(Alignment.Center))
    }
}

@Composable
fun QrScanIcon(isLoading: Boolean, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // QR Code Icon
        Image(
            painter = painterResource(R.drawable.ic_qr_code_scanning_square),
            contentDescription = null
        )

        // UI spacing
        VerticalSpace(R.dimen.xxlarge)

        // QR Code instructions
        QrScanInstructions()

        // UI spacing
        VerticalSpace(R.dimen.xxlarge)

        // Always laid out, only visible while loading
        LoadingIndicator(modifier.alpha(if (isLoading) 1.0f else 0.0f))
    }
}

@Composable
fun QrScanInstructions() {
    // IntrinsicSize.Min sizes the Box to the text's height, so the fillMaxHeight column of bars
    // spans exactly the text.
    Box(Modifier.height(IntrinsicSize.Min)) {
        val description = stringResource(R.string.sat_qr_code_scanning_description)
        // Measured with the same style as the Text below, so the bar widths follow its glyphs; no
        // width limit is passed, so lines split only where the string itself breaks.
        val layoutResult = rememberTextMeasurer().measure(description, MaterialTheme.typography.titleLarge)

        // One gold bar behind each line of the text, as wide as the line plus padding
        Column(Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Every bar has weight 1, so the bars share the text height equally, e.g. two lines in
            // a 60dp box get 30dp each.
            for (line in 0 until layoutResult.lineCount) {
                // The pixel width is truncated before conversion, e.g. a line from 10.4 to 210.9
                // px gives 200 px, then the normal dimension is added as padding.
                val lineWidth = pxToDp((layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)).toInt())
                Box(
                    Modifier
                        .width(dimensionResource(R.dimen.normal) + lineWidth)
                        .weight(1.0f)
                        .background(colorResource(R.color.gold))
                )
            }
        }

        // Text
        Text(
            text = description,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

@Composable
fun ScanActionButton(events: Flow<*>, onClick: () -> Unit) {

        // The event value is ignored; any emission on the flow calls onClick.
        ObserveEventsWithLifecycle(
            events = events
        ) {
            onClick()
        }
   }
