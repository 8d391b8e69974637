package app.ui.buttons

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.md.mcdonalds.gomcdo.R

/**
 * The home loyalty header's button that opens the member's loyalty card code (app.ui2.LoyaltyScreenKt shows it only
 * when the member has a card reference, and its click opens the code for that reference).
 *
 * Inferred: the view form of the same header (LoyaltyAccessView, layout view_loyalty_hp) shows this button as a
 * floating action button, enlarge_barCode, with no text; the icon is the app's code icon.
 */
@Composable
fun ExternalRefButton(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_qrcode),
            contentDescription = null,
        )
    }
}
