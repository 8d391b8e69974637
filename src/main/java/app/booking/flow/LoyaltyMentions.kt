/*
 * Builds a bordered, centred card holding a header image, the loyalty programme title and
 * description, and a legal-mentions link. The link receives the form's data-policy flag together
 * with the caller's callbacks. The form is read through a getter wrapped in derivedStateOf, so
 * readers are notified only when dataPolicyAccepted changes. Acceptance changes leave through
 * updateDataPolicyAcceptance and link taps through onDataPolicyClick, so the form itself stays
 * owned by the caller.
 */
package app.booking.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import app.theme.LocalMcDoShapes
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import app.theme.McDoDimens

/**
 * Horizontal inset applied to each side of the header image, which narrows it inside the
 * full-width card.
 */
val mentionsPadding = 103.dp


@Composable
fun LoyaltyMentionsContent(
    getCurrentForm: () -> RegistrationForm,
    modifier: Modifier,
    updateDataPolicyAcceptance: (Boolean) -> Unit,
    onDataPolicyClick: () -> Unit
) {
    // derivedStateOf re-evaluates the getter whenever state read inside it changes, but notifies
    // its own readers only when the resulting Boolean differs; remember keeps that derived state
    // across recompositions.
    val dataPolicyAccepted = remember { derivedStateOf { getCurrentForm().dataPolicyAccepted } }

    // The border comes before the padding in the modifier chain, so the outline follows the outer
    // edge and the spacing sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                McDoDimens.borderWidth,
                outlineColor(),
                RoundedCornerShape(LocalMcDoShapes.current.medium)
            )
            .padding(
                vertical = LocalMcDoSpacing.current.large,
                horizontal = LocalMcDoSpacing.current.medium
            ),
        verticalArrangement = Arrangement.spacedBy(LocalMcDoSpacing.current.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.loyalty_mentions_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = mentionsPadding,
                )
        )
        LoyaltyProgrammeHeader(
            modifier = Modifier
                .fillMaxWidth()
        )

        // Wrapping the read in a remembered lambda moves the actual .value access into
        // LegalMentionsLink, so a change of the flag does not invalidate this Column's scope.
        val isDataPolicyAccepted = remember { { dataPolicyAccepted.value } }

        LegalMentionsLink(
            isDataPolicyAccepted,
            R.string.loyalty_legal_mentions,
            R.string.loyalty_legal_mentions_link,
            updateDataPolicyAcceptance,
            onDataPolicyClick
        )

    }
}

/**
 * Stacks the programme title above its body text with a small vertical gap between them; width
 * comes from the caller's modifier.
 */
@Composable
fun LoyaltyProgrammeHeader(
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        SubtitleText(
            stringResource(R.string.loyalty_programm),
            null,
            LocalMcDoTypography.current.subtitle
        )
        VerticalSpacer(LocalMcDoSpacing.current.small)
        Text(
            text = stringResource(R.string.loyalty_mentions),
            style = LocalMcDoTypography.current.body
        )
    }
}
