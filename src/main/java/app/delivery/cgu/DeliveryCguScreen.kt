/*
 * Renders the delivery terms bottom sheet: a partner logo, a title and description, a checkbox
 * beside a terms link, and a Continue button. CguBottomSheet reads UI state from
 * DeliveryCguViewModel and sends validation clicks to its validateCgu. It passes events to
 * CollectEvents with a handler that calls onConfirmation. CguContent keeps the checkbox state
 * locally and creates one DeliveryCguParams instance. That instance goes to showGenericError,
 * CguDescription and CguLinkRow, so all of them work on the same object. Continue is enabled only
 * while the box is checked and shows loading while the state is DeliveryCguLoading.
 */
package app.delivery.cgu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.events.ViewEvents
import app.events.compose.CollectEvents
import app.richtext.spannedTextWithFallback
import app.events3.UiState
import app.lambda.LocalMaterialTheme
import app.theme.LogoMaxHeight
import app.ui.components.VerticalSpace
import app.ui.components.DeliveryCguParams
import app.ui.widgets.showGenericError
import app.ui.widgets.showTextButton
import app.ui2.collectUiState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType

@Composable
fun CguLinkRow(
    deliveryCgu: DeliveryCgu,
    params: DeliveryCguParams,
    onCguLinkClick: (DeliveryCgu) -> Unit,
) {
    // Stuart has its own terms URL, and every other partner type uses the default terms URL
    // resource.
    val cguUrl = stringResource(id = if (deliveryCgu.deliveryPartnerType == DeliveryPartnerType.STUART) R.string.stuart_cgv_url else R.string.mcdonalds_cgv_url)
    val context = LocalContext.current
    // This when has no else branch, so it must cover every DeliveryPartnerType. Adding a partner
    // type means adding a branch here and in CguDescription.
    val cgu = when (val deliveryPartnerType = deliveryCgu.deliveryPartnerType) {
        DeliveryPartnerType.UBER -> stringResource(id = R.string.delivery_link_cgu_for_uber)
        // The Stuart text takes the partner's deliveryName as a format argument. Uber has a
        // dedicated string with no argument.
        DeliveryPartnerType.STUART -> stringResource(id = R.string.delivery_link_cgu, deliveryPartnerType.deliveryName)
    }
    // The click receives the partner, the context, the URL chosen above and the shared params, and
    // cguLinkClick decides what happens with them.
    cgu.spannedTextWithFallback(linkStyle = LocalMaterialTheme.current.body) {
        cguLinkClick(deliveryCgu, context, cguUrl, params, onCguLinkClick)
    }
}

@Composable
fun CguDescription(
    partnerType: DeliveryPartnerType,
    params: DeliveryCguParams,
) {
    // The data policy URL is read for every partner, but only the Uber branch below uses it.
    val cguUrl = stringResource(id = R.string.data_policy_url)
    val context = LocalContext.current
    val cgu = when (partnerType) {
        DeliveryPartnerType.UBER -> stringResource(id = R.string.delivery_info_description_for_uber)
        DeliveryPartnerType.STUART -> stringResource(id = R.string.delivery_info_description, partnerType.deliveryName)
    }
    // Only the Uber description is clickable
    val onClick: (() -> Unit)? = if (partnerType == DeliveryPartnerType.UBER) {
        { uberClick(context, cguUrl, params) }
    } else {
        null
    }
    cgu.spannedTextWithFallback(linkStyle = LocalMaterialTheme.current.body, onClick = onClick)
}

@Composable
internal fun CguContent(
    uiState: UiState,
    deliveryCgu: DeliveryCgu,
    onCguValidateClick: (DeliveryCgu) -> Unit,
    onCguLinkClick: (DeliveryCgu) -> Unit,
) {
    // The checkbox starts unchecked on each entry into composition. Plain remember does not
    // survive recreation, so the user must check the box again after the sheet is rebuilt.
    var checkboxValue by remember { mutableStateOf(false) }
    // A val holding a remembered state is created once and never reassigned, so every child gets
    // the same params instance across recompositions.
    val params by remember { mutableStateOf(DeliveryCguParams()) }
    showGenericError(params)
    // IntrinsicSize.Min fits the outer column to its content. Only the inner column scrolls, so
    // the checkbox row and button stay below it.
    Column(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).navigationBarsPadding()) {
            VerticalSpace(R.dimen.huge)
            // Only Stuart has a dedicated logo. Uber and any other type fall back to the default
            // drawable.
            val painterResId = when (deliveryCgu.deliveryPartnerType) {
                DeliveryPartnerType.STUART -> R.drawable.logo_stuart
                else -> R.drawable.ic_mcdonald
            }
            Image(
                painter = painterResource(id = painterResId),
                contentDescription = stringResource(id = R.string.close),
                modifier = Modifier.align(Alignment.CenterHorizontally).heightIn(max = LogoMaxHeight)
            )

            VerticalSpace(R.dimen.xxxlarge)
            Text(text = stringResource(id = R.string.delivery_info_title), style = LocalMaterialTheme.current.title)

            VerticalSpace(R.dimen.normal)

            CguDescription(deliveryCgu.deliveryPartnerType, params)
        }

        VerticalSpace(R.dimen.normal)

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val cguCheckboxContentDescription = stringResource(id = R.string.checkbox_content_description)
            // mergeDescendants = false keeps the checkbox's own content description from being
            // merged with the link text beside it.
            Checkbox(
                checked = checkboxValue,
                onCheckedChange = { checkboxValue = it },
                modifier = Modifier
                    .offset(x = -dimensionResource(id = R.dimen.small))
                    .semantics(mergeDescendants = false) { contentDescription = cguCheckboxContentDescription }
            )

            CguLinkRow(deliveryCgu, params, onCguLinkClick)
        }

        VerticalSpace(R.dimen.large)

        // For example, an unchecked box keeps the button disabled. Once the box is checked, a
        // click passes this same deliveryCgu to onCguValidateClick.
        showTextButton(
            text = stringResource(id = R.string.all_continue),
            modifier = Modifier.fillMaxWidth(),
            enabled = checkboxValue,
            isLoading = uiState is DeliveryCguLoading,
            onClick = {
                onCguValidateClick(deliveryCgu)
            }
        )
    }
}

@Composable
fun CguBottomSheet(
    viewModel: DeliveryCguViewModel,
    events: ViewEvents,
    deliveryCgu: DeliveryCgu,
    navigateToCguView: (DeliveryCgu) -> Unit,
    onConfirmation: () -> Unit,
) {
    val uiState = viewModel.collectUiState()
    // The handler ignores what was collected, so any event delivered here triggers onConfirmation.
    CollectEvents(events) {
        onConfirmation()
    }

    // Validation goes through the view model, while link clicks go straight to navigateToCguView.
    CguContent(
        uiState = uiState,
        deliveryCgu = deliveryCgu,
        onCguValidateClick = viewModel::validateCgu,
        onCguLinkClick = navigateToCguView
    )
}
