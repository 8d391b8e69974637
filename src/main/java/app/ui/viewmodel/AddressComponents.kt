/*
 * Renders the rows of an address-entry screen in Compose. These rows are autocomplete predictions
 * with the typed text emphasised, a padded divider, a lazy list of suggestions, and saved
 * addresses labelled by their type. Each render function takes its data plus a click callback and
 * makes the whole full-width row clickable, so a tap anywhere in the row reaches the caller. The
 * rows share the theme's large horizontal and medium vertical spacing, and each cuts long text to
 * one ellipsised line.
 */
package app.ui.viewmodel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.bottomsheet.ListItemContent
import app.deliveryaddress.AddressState
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.SavedAddress
import app.bridge.zipline.ScreenLambda
import app.message.sheet.PaddedIcon
import app.richtext.SpanStyledText
import app.richtext.annotatedStringResource
import app.richtext.labelContent
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.ui2.AddressTypeLabels
import com.md.mcdonalds.gomcdo.R
import offers.card.OfferItemLambda

object AddressComponents {
    /**
     * These prebuilt composable lambda instances are held once in the object, so every reader gets
     * the same instance.
     */
    val predictionLambda: ComposableLambda = composableLambdaInstance(-1605287404, false, OfferItemLambda(3))
    val dividerLambda: ComposableLambda = composableLambdaInstance(-524410056, false, ListItemContent(25))

    @Composable
    fun renderPrediction(prediction: AutocompleteAddress2, referenceAddress: String, onClick: () -> Unit) {
        // Highlights the part of the prediction that matches the reference address.
        val predictionText by remember(prediction.address, referenceAddress) {
            derivedStateOf {
                buildAnnotatedString {
                    append(prediction.address)
                    val start = prediction.address.indexOf(referenceAddress, ignoreCase = true)
                    // The emptiness check is needed because indexOf of an empty string returns 0,
                    // which would add a zero-length style. A missing match returns -1 and leaves
                    // the text plain, and only the first occurrence is bolded.
                    if (referenceAddress.isNotEmpty() && start >= 0) {
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + referenceAddress.length)
                    }
                }
            }
        }
        Text(
            text = predictionText,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(
                    horizontal = LocalSpacing.current.large,
                    vertical = LocalSpacing.current.medium
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.body1
        )
    }

    @Composable
    fun renderDivider() {
        PaddedIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.large,
                    vertical = LocalSpacing.current.medium
                )
        )
    }

    @Composable
    fun renderSuggestions(
        state: AddressState,
        onSuggestionClick: (AutocompleteAddress2) -> Unit,
        onLocatedAddressClick: (String) -> Unit
    ) {
        // The content block is recreated only when the state or either callback changes, so an
        // unchanged state does not hand LazyColumn a new content block on every recomposition.
        val content = remember(state, onSuggestionClick, onLocatedAddressClick) {
            ScreenLambda(state, onSuggestionClick, onLocatedAddressClick, 25)
        }

        LazyColumn(content = content)
    }

    @Composable
    fun renderSavedAddress(address: SavedAddress, onClick: () -> Unit) {
        // One type value drives both the bold label and the leading icon, so the two always match.
        val addressType = address.type
        val typeString = AddressTypeLabels.label(addressType)
        // The saved_address resource is filled with the type label in bold body style and the
        // address in regular body style.
        val spannableString = annotatedStringResource(
            resId = R.string.saved_address,
            args = listOf(
                SpanStyledText(typeString, LocalTypography.current.body1Bold.toSpanStyle()),
                SpanStyledText(address.address, LocalTypography.current.body1.toSpanStyle())
            )
        )

        labelContent(
            text = spannableString,
            textStyle = LocalTypography.current.body1,
            modifier = Modifier
                .clickable { onClick() }
                .padding(
                    horizontal = LocalSpacing.current.large,
                    vertical = LocalSpacing.current.medium
                ),
            iconRes = AddressTypeLabels.iconRes(addressType),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
