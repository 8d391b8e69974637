/*
 * Shows a guest's loyalty claim points inside a full-width card outlined by a gradient stroke. The
 * card's contents and the register action are handed to ClaimPointsDetails. The file also exposes
 * a shared day/month/year date formatter.
 */
package app.obdafen.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.rallelix.mcdplus.domain.order.model.ObdaFenClaimPoints
import app.obdafen.claimpoints.ClaimPointsDetails
import app.theme.AppTypography
import app.theme.SizeTokens
import app.ui.brush.borderGradient
import java.time.format.DateTimeFormatter

/**
 * Zero-pads the day and month to two digits, prints a four-digit year and separates the parts with
 * slashes.
 */
val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/**
 * Displays the guest loyalty claim points in a bordered card.
 */
@Composable
fun showClaimPointsContent(
    obdaFenClaimPoints: ObdaFenClaimPoints,
    onRegister: () -> Unit,
) {
    // The border and the card shape read the same corner radius, so the gradient stroke follows
    // the card's rounded edge. Changing one without the other leaves the stroke and the card
    // corners misaligned.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                SizeTokens.STROKE_MEDIUM,
                borderGradient(),
                RoundedCornerShape(AppTypography.local.current.cornerRadius)
            ),
        shape = RoundedCornerShape(AppTypography.local.current.cornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = SizeTokens.ELEVATION_MEDIUM)
    ) {
        ClaimPointsDetails(obdaFenClaimPoints, onRegister)
    }
}
