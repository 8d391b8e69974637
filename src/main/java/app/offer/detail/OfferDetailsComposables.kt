/*
 * Renders the offer details screen as one top-aligned column: a close bar, the offer image, a
 * theme icon with optional label, the title, optional validity, an HTML description and, for
 * non-booster offers, a use button. OfferDetailsScreen passes one horizontally padded modifier
 * down through OfferBenefitContent to BonusBoosterRow, which applies it to every child it draws.
 * Both composables work out the booster flag separately from the same two nullable fields, so they
 * always agree on it.
 */
package app.offer.detail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.richtext.htmlText
import app.theme.LocalAppTypography
import app.ui.components.closeButtonBar
import app.ui.components.showTextButton
import app.ui3.HSpacer
import app.ui3.OfferImage
import app.ui3.ThemeIcon
import com.md.mcdonalds.gomcdo.R
import rewards.ui.compose.DrawableResource
import rewards.ui.compose.OfferImageUrl
import ui.selection.OfferCardTheme

/**
 * Emits the image, the text block and the optional use button straight into the caller's column;
 * onBenefit can only fire from that button.
 */
@Composable
private fun OfferBenefitContent(
    offer: OfferDetails,
    modifier: Modifier,
    onBenefit: () -> Unit,
) {
    val isBonusBooster = offer.bonusBoosterLabel != null && offer.bonusBoosterValidity != null
    // Width is applied first, so the later fillMaxWidth can only fill those 154 dp, not the whole
    // row.
    val imageModifier = modifier.width(cardWidth).fillMaxWidth()
    // A URL marker loads remotely, while any drawable marker shows the fidelity coin whatever it
    // carries.
    val imageData = when (val source = offer.imageSource) {
        is OfferImageUrl -> source.url
        is DrawableResource -> R.drawable.fidelity_coin
        // ThemeMarker is an open interface: a marker of another kind has no image.
        else -> null
    }
    OfferImage(
        data = imageData,
        contentDescription = null,
        modifier = imageModifier,
        placeholder = painterResource(R.drawable.ic_placeholder),
        contentScale = ContentScale.FillHeight,
    )
    HSpacer(R.dimen.large)
    BonusBoosterRow(
        theme = offer.offerCardTheme,
        title = offer.offerTitle,
        description = offer.offerDescription,
        label = offer.bonusBoosterLabel,
        validity = offer.bonusBoosterValidity,
        modifier = modifier
    )
    // A booster offer ends here with a large gap; other offers get a huge gap before their button.
    HSpacer(if (isBonusBooster) R.dimen.large else R.dimen.huge)
    // A bonus booster offer has no use button
    if (!isBonusBooster) {
        showTextButton(
            text = stringResource(R.string.offer_use_button),
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.large)),
            onClick = onBenefit,
        )
    }
}

/**
 * Draws the header and description for every offer; the label and validity lines each depend only
 * on their own field, while the asterisk needs both.
 */
@Composable
private fun BonusBoosterRow(
    theme: OfferCardTheme,
    title: String,
    description: String,
    label: String?,
    validity: String?,
    modifier: Modifier,
) {
    val isBonusBooster = label != null && validity != null
    ThemeIcon(
        imageSource = theme.icon,
        contentDescription = stringResource(theme.labelRes()),
        modifier = modifier,
    )
    HSpacer(R.dimen.small)
    if (label != null) {
        Text(
            text = label.uppercase(),
            style = LocalAppTypography.current.overline,
            modifier = modifier.padding(bottom = dimensionResource(R.dimen.thin)),
        )
    }
    Text(
        text = buildAnnotatedString {
            append(title)
            // With title "Free fries" and both booster fields set, the text reads "Free fries*",
            // the asterisk raised by a tenth of the font's ascent.
            if (isBonusBooster) {
                // Asterisk slightly raised above the title baseline
                withStyle(SpanStyle(baselineShift = BaselineShift(0.1f))) {
                    append("*")
                }
            }
        },
        style = MaterialTheme.typography.displaySmall,
        modifier = modifier,
    )
    validity?.let {
        Text(
            text = it,
            style = MaterialTheme.typography.bodyLarge,
            modifier = modifier.padding(top = dimensionResource(R.dimen.thin)),
        )
    }
    HSpacer(R.dimen.normal)
    val descriptionStyle = run {
        val base = MaterialTheme.typography.bodySmall
        // Masking keeps only the night bits of uiMode, so only UI_MODE_NIGHT_YES counts as dark;
        // NIGHT_NO and NIGHT_UNDEFINED keep the plain bodySmall style.
        val isDark = (LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (isDark) base.copy(color = MaterialTheme.colorScheme.secondary) else base
    }
    description.htmlText(
        modifier = modifier,
        style = descriptionStyle,
    )
}

/**
 * Public entry point: onBack goes to the close bar and onBenefit to the use button, which booster
 * offers never show.
 */
@Composable
fun OfferDetailsScreen(
    offer: OfferDetails,
    onBack: () -> Unit,
    onBenefit: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar uses cardPadding (11 dp) horizontally, unlike the large dimension padding the
        // content below receives.
        val barModifier = Modifier.padding(horizontal = cardPadding, vertical = dimensionResource(R.dimen.small))
        barModifier.closeButtonBar(onClose = onBack)
        OfferBenefitContent(
            offer = offer,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.large)),
            onBenefit = onBenefit,
        )
    }
}

/**
 * Fixed width of the offer image.
 */
private val cardWidth = 154.dp

/**
 * Horizontal padding of the close button bar only.
 */
private val cardPadding = 11.dp
