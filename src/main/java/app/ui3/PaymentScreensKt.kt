/*
 * Builds the payment confirmation screen and reusable loyalty-item pieces. PaymentScaffold wraps
 * PaymentBody under a top bar with a back action. PaymentCardSection shows a wallet card's name,
 * masked number and CVV field. It keeps the typed CVV in remembered local state and hands it to
 * onConfirmPay when confirm is pressed. When the card offers another brand, it names the current
 * brand and offers a button to switch. AddToCartButton stacks caller content above a LoyaltyPoints
 * label, beside an add-to-basket icon that changes look with stylesEnabled.
 */
@file:JvmName("PaymentScreensKt")

package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import app.ui2.CvvTextField
import app.payment.completeinfo.CardViewModel
import app.payment.completeinfo.LoadedState
import app.events3.UiState
import app.theme.LocalAppColors
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui.components.TextButton
import app.ui.components.showTextButton
import app.designsystem.ScreenTopBar
import fr.rallelix.mcdplus.domain.payment.model.CardType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

@Composable
internal fun PaymentCardSection(
    state: LoadedState,
    modifier: Modifier,
    onSelectOtherCard: (cardType: String) -> Unit,
    onConfirmPay: (cvv: String) -> Unit,
    onCvvValidChange: (isValid: String) -> Unit
) {
    val walletCard = state.walletCard
    // May be null; the brand switch appears only when this is non-null and the card reports
    // another method available.
    val otherPaymentMethod = walletCard.otherBrand()
    // Starts empty and survives recomposition but not leaving composition; onConfirmPay reads
    // cvv.value at click time, so it always gets the latest entry.
    val cvv = remember { mutableStateOf("") }
    // The column scrolls vertically and is inset horizontally by the large dimension, converted
    // from pixels through dimenToDp.
    Column(
        modifier = modifier.fillMaxSize()
            .padding(horizontal = dimenToDp(R.dimen.large))
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.payment_cvv_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h3
        )
        DimenSpacer(R.dimen.normal)
        Text(
            text = walletCard.name,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h4
        )
        DimenSpacer(R.dimen.xxsmall)
        CardFieldsText(walletCard.number, walletCard.cardType)
        DimenSpacer(R.dimen.small)
        // The string the field reports is both stored as the CVV and forwarded to
        // onCvvValidChange, so the parent sees the same value that confirm will send.
        CvvTextField(
            cvv = cvv.value,
            updateIsValid = {
                cvv.value = it
                onCvvValidChange(it)
            }
        )
        // Both checks are needed: availability alone does not show the switch without a non-null
        // other brand.
        if (walletCard.isOtherPaymentMethodAvailable()) {
            otherPaymentMethod?.let {
                DimenSpacer(R.dimen.small)
                // Names the current card's brand, or an empty string when cardType is null.
                Text(
                    stringResource(
                        R.string.payment_will_be_done_with_brand,
                        walletCard.cardType?.name.orEmpty()
                    )
                )
                // The label comes from CardType.fromValue on the other brand; onClick forwards
                // whatever value TextButton passes to onSelectOtherCard.
                TextButton(
                    stringResource(
                        R.string.click_here_to_select_card,
                        PaymentMethodResources.getCardLabel(
                            CardType.fromValue(otherPaymentMethod)
                        )
                    ),
                    paddingValues = PaddingValues(0.dp),
                    onClick = { onSelectOtherCard(it) }
                )
            }
        }
        DimenSpacer(R.dimen.xxlarge)
        // Enablement comes only from state.isConfirmEnabled, not from the local CVV value.
        showTextButton(
            stringResource(R.string.payment_confirm_pay),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isConfirmEnabled,
            onClick = { onConfirmPay(cvv.value) }
        )
    }
}

@Composable
public fun PaymentScaffold(
    state: UiState,
    viewModel: CardViewModel,
    onBack: () -> Unit,
    onErrorOccurred: () -> Unit
) {
    // System-bar insets are applied on the scaffold's own modifier, before it fills the screen.
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
        topBar = {
            ScreenTopBar(onBack = onBack)
        },
        content = { paddingValues ->
            PaymentBody(
                state = state,
                viewModel = viewModel,
                onErrorOccurred = onErrorOccurred
            )
        }
    )
}

@Composable
internal fun LoyaltyPoints(locked: Boolean, itemPoint: Int, stylesEnabled: Boolean) {
    // Only the lock image depends on locked; the points text is always drawn.
    if (locked) {
        Image(
            painterResource(R.drawable.lock),
            "locked",
            Modifier.testTag("LockedImage")
        )
    }
    // itemPoint both picks the plural form and fills the format argument, for example 1 selects
    // the singular form, and the result is lowercased.
    val pointText = pluralStringResource(
        R.plurals.fidelity_membership_points,
        itemPoint,
        itemPoint
    ).lowercase()
    // Kept to one line; the highlight colour is used only when stylesEnabled is true, otherwise
    // the normal text colour.
    Material3Text(
        text = pointText,
        color = if (stylesEnabled) {
            LocalAppColors.current.text.highlight
        } else {
            LocalAppColors.current.text.normal
        },
        maxLines = 1,
        style = LocalAppTypography.current.label
    )
}

@Composable
internal fun AddToCartButton(
    itemPoint: Int,
    stylesEnabled: Boolean,
    locked: Boolean,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Row(modifier = modifier.fillMaxSize()) {
        // Weight 1 gives this column all the width left after the image, so the icon keeps its own
        // size at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            content()
            HeightSpacer(LocalAppSpacing.current.medium)
            LoyaltyPoints(
                locked = locked,
                itemPoint = itemPoint,
                stylesEnabled = stylesEnabled
            )
        }
        // Greyed out when the item styles are disabled
        Image(
            painterResource(R.drawable.add_to_basket),
            stringResource(R.string.add_to_cart),
            Modifier.align(Alignment.Bottom).testTag("AddInCart"),
            colorFilter = if (stylesEnabled) {
                // No filter means the icon keeps its drawable colours.
                null
            } else {
                ColorFilter.tint(Color.Gray)
            }
        )
    }
}

// Masks the card number, keeping only its first four and last two digits
@Composable
private fun CardFieldsText(number: String, cardType: CardType?) {
    // For "1234567890123456" this gives "1234 •••• •••• ••56"; numbers shorter than six characters
    // are not rejected, so "123" yields "123 •••• •••• ••23".
    showCardTypeItem(
        number.take(4) + " •••• •••• ••" + number.takeLast(2),
        cardType
    )
}
