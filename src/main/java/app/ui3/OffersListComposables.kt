package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.ui.ListDataSource
import app.cart.ui.Success
import app.events3.UiState
import app.ui.components.PrimaryButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

/**
 * The offers list (CatalogOffersFragment's Screen), written from its caller: the left-out OffersComposables.kt is
 * another screen (over offerscreen.OffersScreenState). Shown here: the offers of the state (Success: those in the
 * cart, then the others), each a row that taps into onOfferClicked; a return button (isStandalone); the chips
 * (offerFilterChip, the selected one offerFilterSelected) drawn as the first commit's chip row draws each
 * (CartItemRenderer kind 0, left out: PrimaryButton, a FilterChip); a cart offer's row has a delete. Inferred layout.
 */
@Composable
fun OffersComposables(
    isStandalone: Boolean,
    offersState: UiState,
    onReturnClicked: () -> Unit,
    onOfferClicked: (Offer) -> Unit,
    onOfferTypeClicked: (ListDataSource) -> Unit,
    onDeleteCartEntry: (Offer) -> Unit,
) {
    val success = offersState as? Success
    val offers = success?.let { it.offersInCart + it.offers }.orEmpty()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (isStandalone) TextButton(onReturnClicked) { Text(stringResource(R.string.offers_back)) }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            success?.offerFilterChip?.forEach { chip ->
                PrimaryButton(stringResource(chip.titleRes), chip == success.offerFilterSelected, Modifier) { onOfferTypeClicked(chip) }
            }
        }
        offers.forEachIndexed { index, offer ->
            Column(Modifier.fillMaxWidth().clickable { onOfferClicked(offer) }.padding(16.dp)) {
                Text(
                    when (offer) {
                        is ProductOffer -> offer.label
                        is LoyaltyOffer -> offer.bonus.description
                        else -> ""
                    }
                )
                if (index < success!!.offersInCart.size) TextButton({ onDeleteCartEntry(offer) }) { Text(stringResource(R.string.offers_remove_from_cart)) }
            }
        }
    }
}
