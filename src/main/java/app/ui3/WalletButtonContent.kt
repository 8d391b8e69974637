package app.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.md.mcdonalds.gomcdo.R

/**
 * The label inside WalletAuthContent's wallet button (AuthWalletSection.kt calls it with no import).
 * Written: the composable existed nowhere. Inferred from its one call site: the
 * content of the round "add to wallet" button, [compact] asking for the shorter form; the text takes the
 * button's content colour.
 */
@Composable
fun WalletButtonContent(compact: Boolean) {
    Text(
        text = stringResource(id = if (compact) R.string.add_to_wallet_short else R.string.add_to_wallet),
        textAlign = TextAlign.Center,
        style = if (compact) MaterialTheme.typography.labelLarge else MaterialTheme.typography.titleMedium
    )
}
