package app.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R

/**
 * A screen's failed load (the payment recap's PaymentSelectionError): the generic error text in the middle of the
 * screen. Written from its one caller; the snackbar host is the screen's, for the messages the events show.
 */
@Composable
fun ErrorContent(snackbarHostState: SnackbarHostState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.payment_recap_error))
    }
}
