/*
 * Composables for an offer's action button and a centred price row, plus checks that a
 * kotlinx.serialization encoder or decoder belongs to the Json format. The button takes its
 * enabled state from the loaded offer's product. The price row can add an icon and a trailing
 * label. The checks throw IllegalStateException through error() for any non-Json encoder or
 * decoder, and the decoder check also returns the cast JsonDecoder.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.loyalty.offer.OfferLoaded
import app.theme.CornerShapes
import app.theme.SizeTokensHolder
import app.theme.Typography
import app.ui.components.ActionButton
import app.ui.components.OfferActionButtonContent
import com.md.mcdonalds.gomcdo.R
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

@Composable
fun renderClickableState(
    state: OfferLoaded,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ActionButton(
        modifier = modifier.padding(SizeTokensHolder.current.buttonPadding),
        enabled = state.product.details.isEnabled && !state.product.isBlocked(),
        onClick = onClick,
        content = { OfferActionButtonContent(state) },
    )
}

@Composable
fun renderPriceRow(
    price: String,
    showIcon: Boolean,
    showLabel: Boolean,
    modifier: Modifier = Modifier,
    label: String?,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The cart icon appears only when both showLabel and showIcon are true. With showIcon
        // alone, no icon is drawn.
        if (showLabel && showIcon) {
            Image(
                painter = painterResource(R.drawable.ic_add_to_cart),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }

        Text(
            text = price,
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = CornerShapes.current.text.primary,
            textAlign = TextAlign.Center,
            style = Typography.current.body,
        )

        // The label is drawn only when showLabel is true and the label is neither null nor empty.
        if (showLabel && !label.isNullOrEmpty()) {
            Text(
                text = label,
                color = CornerShapes.current.text.primary,
                style = Typography.current.body,
            )
        }
    }
}

/**
 * Returns Unit, so this only checks the encoder's type; callers still have to cast it themselves
 * to use Json features.
 */
fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder
        ?: error("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the decoder cast to JsonDecoder, so callers can use Json-specific calls such as
 * decodeJsonElement.
 */
fun Decoder.requireJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: error("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")
