package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.ListDataSource
import app.cart.ui.Success
import app.events3.UiState
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer

/**
 * The offers list (CatalogOffersFragment's Screen), written from its caller: the left-out OffersComposables.kt is
 * another screen (over offerscreen.OffersScreenState). Shown here: the offers of the state (Success: those in the
 * cart, then the others), each a row that taps into onOfferClicked. Inferred: the chips, the return button
 * (isStandalone) and the cart entries' delete are not drawn (no design here); their callbacks are kept.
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
    val offers = (offersState as? Success)?.let { it.offersInCart + it.offers }.orEmpty()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        offers.forEach { offer ->
            Column(Modifier.fillMaxWidth().clickable { onOfferClicked(offer) }.padding(16.dp)) {
                Text(
                    when (offer) {
                        is ProductOffer -> offer.label
                        is LoyaltyOffer -> offer.bonus.description
                        else -> ""
                    }
                )
            }
        }
    }
}
