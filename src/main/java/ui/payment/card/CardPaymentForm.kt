/*
 * Draws the card entry form in Compose. Every edit goes back through host.updateForm, and field
 * values are read through getFormState on each recomposition. Card number and expiry use
 * FormattedTextInputField with a mask, a length cap and a LineLimitTransformer, while CVV has its
 * own field. A button offers the first entry of brands that differs from the current card type.
 * CardBrandIcon draws a CardBrandLeading image with its description.
 */
package ui.payment.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import app.compose.DispatchingFunction1
import app.payment.card.CardRegistrationFormState
import app.payment.voucher.DorneVexTexts
import app.product.choice.CallbackDispatcher
import app.richtext.LineLimitTransformer
import app.ui.components.Button
import app.ui.components.FormattedTextInputField
import app.ui.components.TextInputField
import app.ui2.CvvTextField
import app.ui3.DimenSpacer
import payment.card.CardInputSanitizer

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/** Shared value handed to the card number field. */
val placeholderLambda = CallbackDispatcher(5)

/**
 * Shows the card brand logo with its content description.
 */
@Composable
fun CardBrandIcon(brand: CardBrandLeading) {
    // No modifier is passed, so the image is laid out at the painter's intrinsic size.
    Image(
        painterResource(brand.drawableRes),
        brand.contentDescription,
    )
}

/**
 * Renders the card form: optional cardholder name, card number (with formatting and trailing icon),
 * a button to switch to another card brand, expiry and CVV.
 */
@Composable
fun CardPaymentForm(
    host: InjectionStatusContinuation,
    getFormState: () -> CardRegistrationFormState,
    showCardName: Boolean,
    brands: List<String>,
    onUseOtherBrandClick: (String) -> Unit,
) {
    Column {
        // When showCardName is false, the name field and its spacer are both skipped, so the
        // number field sits at the top.
        if (showCardName) {
            TextInputField(
                getFormState().name,
                stringResource(R.string.payment_add_card_hint_name),
                { host.updateForm(name = it) },
                accessibilityLabel = stringResource(R.string.enter_card_name_talkback_rules),
                maxLines = 1,
            )

            DimenSpacer(R.dimen.normal)
        }

        // For the three listed DorneVex types, the hint inserts that type's label into
        // payment_zenvarel_card_number. Any other value falls back to the generic number hint.
        // maxLength caps the field at 16 characters.
        FormattedTextInputField(
            getFormState().cardNumber,
            when (getFormState().dorneVexPaymentType) {
                PaymentType.DorneVex.UpDejeuner -> stringResource(R.string.payment_zenvarel_card_number, DorneVexTexts.dorneVexLabel(PaymentType.DorneVex.UpDejeuner))
                PaymentType.DorneVex.Pluxee -> stringResource(R.string.payment_zenvarel_card_number, DorneVexTexts.dorneVexLabel(PaymentType.DorneVex.Pluxee))
                PaymentType.DorneVex.Bimpli -> stringResource(R.string.payment_zenvarel_card_number, DorneVexTexts.dorneVexLabel(PaymentType.DorneVex.Bimpli))
                else -> stringResource(R.string.payment_add_card_hint_number)
            },
            { host.updateForm(cardNumber = it) },
            mask = CardInputSanitizer::formatCardNumber,
            keyboardType = KeyboardType.Decimal,
            maxLines = 1,
            maxLength = 16,
            accessibilityLabel = stringResource(R.string.enter_card_talkback_rules),
            transformation = LineLimitTransformer(4, " ", 4),
            color = placeholderLambda,
            trailingIcon = { CardBrandIconFactory.cardBrandIcon(getFormState()) }
        )

        // First offered brand that differs from the current card type
        val cardType = getFormState().cardType
        // find returns the first brand whose text differs from the current card type's name. For
        // example, with brands ["CB", "VISA"] and a card type named "CB", it yields "VISA". If
        // cardType is null, the first brand is chosen. An empty list gives null.
        val brand = brands
            .find { it != cardType?.name }

        // With a null brand, no button is emitted and the spacer below follows the number field
        // directly.
        if (brand != null) {
            // The click hands the chosen brand string back to the caller, which decides how to
            // switch.
            Button(
                onClick = { onUseOtherBrandClick(brand) },
            ) {
                Text(brand)
            }
        }

        DimenSpacer(R.dimen.normal)

        Row(verticalAlignment = Alignment.Bottom) {
            // Both expiry and CVV take weight 1f, so they split the row width equally. The mask is
            // remembered with getFormState as key, so a new DispatchingFunction1 is built only
            // when that lambda instance changes.
            FormattedTextInputField(
                getFormState().expiry,
                stringResource(R.string.payment_add_card_hint_expiry),
                { host.updateForm(expiry = it) },
                modifier = Modifier.weight(1f),
                mask = remember(getFormState) { DispatchingFunction1(5, getFormState) },
                keyboardType = KeyboardType.Decimal,
                maxLines = 1,
                maxLength = 4,
                accessibilityLabel = stringResource(R.string.card_expiration_talkback_rules),
                transformation = LineLimitTransformer(2, "/", 2),
            )
            DimenSpacer(R.dimen.small)
            // CVV updates go through the same host.updateForm path as the other fields.
            CvvTextField(getFormState().cvv, { host.updateForm(cvv = it) }, Modifier.weight(1f))
        }
    }
}
