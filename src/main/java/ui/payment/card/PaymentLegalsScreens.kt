/*
 * Lays out the legal texts shown under the card form. dataPolicySection picks the content: guests
 * get one sentence with two links, one that sends a mail and one that opens the data policy. Other
 * users get legalsContent: an introduction, a gray box about card data and secure browsing, and a
 * closing caption. secureNavigationText places a PaymentKeypadLegalText composable inside its
 * sentence through an inline text slot.
 */
package ui.payment.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em
import app.richtext.LinkWithResource
import app.ui3.TextFromResource
import app.richtext.linkText
import app.ui.components.ColoredTopBar
import app.ui.components.Divider
import app.ui3.DimenSpacer
import com.md.mcdonalds.gomcdo.R

@Composable
fun topBar(title: String?, navigateBack: () -> Unit) {
    ColoredTopBar(title = title, backClick = navigateBack)
}

@Composable
fun legalsContent() {
    Column {
        Text(
            stringResource(id = R.string.payment_legals_introduction),
            style = MaterialTheme.typography.caption,
        )

        DimenSpacer(R.dimen.huge)

        // background comes before padding, so the gray fill covers the padded area and the texts
        // sit inset inside it.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.backgroundGray), RectangleShape)
                .padding(dimensionResource(R.dimen.normal)),
        ) {
            Text(
                text = stringResource(R.string.payment_legals_register_card),
                style = MaterialTheme.typography.subtitle1,
            )
            DimenSpacer(R.dimen.small)
            TextFromResource(
                text = stringResource(R.string.payment_legals_no_access_card_data),
                style = MaterialTheme.typography.body2,
            )
            DimenSpacer(R.dimen.normal)
            Divider()
            DimenSpacer(R.dimen.normal)
            secureNavigationText()
        }

        DimenSpacer(R.dimen.huge)

        Text(
            text = stringResource(R.string.payment_legals_end),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
fun secureNavigationText() {
    // The "symbols" inline slot sits between the two halves of the sentence.
    val annotatedString = buildAnnotatedString {
        append(stringResource(id = R.string.payment_legals_navigation_is_secured_start))
        append(" ")
        // The id must equal the key in inlineContentMap below, or no composable is drawn for the
        // slot; the second argument is the alternate text used in its place, for example by
        // accessibility services.
        appendInlineContent("symbols", "\uFFFD")
        append(" ")
        append(stringResource(id = R.string.payment_legals_navigation_is_secured_end))
    }

    val inlineContentMap = mapOf(
        Pair(
            "symbols",
            InlineTextContent(
                Placeholder(
                    width = 3.5.em,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) { label -> PaymentKeypadLegalText(label) }
        )
    )
    Text(text = annotatedString, inlineContent = inlineContentMap)
}

@Composable
fun legalMentions(onDataPolicyClick: () -> Unit, sendMailAboutDataPolicy: () -> Unit) {
    // Each LinkWithResource pairs a link text resource with its click handler: the first sends the
    // mail, the second opens the data policy.
    linkText(
        textResourceId = R.string.guest_personal_information_legal_mentions,
        annotations = listOf(
            LinkWithResource(
                textResourceId = R.string.guest_personal_information_legal_mentions_link_1,
                onLinkClick = sendMailAboutDataPolicy,
            ),
            LinkWithResource(
                textResourceId = R.string.guest_personal_information_legal_mentions_link_2,
                onLinkClick = onDataPolicyClick,
            ),
        ),
        textStyle = MaterialTheme.typography.caption,
    )
}

@Composable
fun dataPolicySection(
    isUserAGuest: Boolean,
    onDataPolicyClick: () -> Unit,
    sendMailAboutDataPolicy: () -> Unit,
) {
    // Guests see only the short sentence with links; everyone else sees the full payment legal
    // text.
    if (isUserAGuest) {
        legalMentions(
            onDataPolicyClick = onDataPolicyClick,
            sendMailAboutDataPolicy = sendMailAboutDataPolicy,
        )
    } else {
        legalsContent()
    }
}
