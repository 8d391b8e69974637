package fr.rallelix.mcdplus.ui.loyalty.bonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

/**
 * The bonus sheet's content. Written from its callers: the fields and their order are the info dialog
 * model that the compiled content of this sheet builds (actionmode.ContentLambda kind 26: a points
 * badge with the bonus_points text, then the description, the validity period and the legal text, a
 * dismiss action), and the legacy sheet's (fidelity.bonus) logo, superscript asterisk after the points
 * and legal text rendered from HTML. The close button dismisses.
 */
@Composable
fun BonusInfoDetails(bonus: Bonus, onDismissRequested: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(painter = painterResource(R.drawable.ic_bonus), contentDescription = null)
        Text(
            text = stringResource(R.string.bonus_points, bonus.value) + "*",
            style = MaterialTheme.typography.titleLarge,
        )
        Text(text = bonus.description, style = MaterialTheme.typography.titleMedium)
        Text(text = bonus.validityPeriod, style = MaterialTheme.typography.bodyMedium)
        // Compact mode, as the legacy sheet renders it.
        Text(
            text = HtmlCompat.fromHtml(bonus.legal, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            style = MaterialTheme.typography.bodySmall,
        )
        TextButton(onClick = onDismissRequested) {
            Text(text = stringResource(R.string.bonus_info_close))
        }
    }
}
