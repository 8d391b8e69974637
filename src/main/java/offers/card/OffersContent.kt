package offers.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.message.sheet.CarouselActions
import app.message.sheet.carousel
import app.message.sheet.sectionHeader
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.common.BaseCarouselView

/*
 * The home screen's two offer carousels (OffersCarouselView, GameOffersCarouselView call these from their Content()
 * with no arguments, so they read the view's own title, items, loading flag, has-more flag and actions). What is
 * known: each item's content is offers.card.OfferItemLambda kind 0 / kind 1 (offerCard(offer.toCardModel()) with a
 * click that hands the offer to the carousel's item callback), and the row around them is app.message.sheet.carousel.
 * No body of the section itself exists anywhere, and offerCard is left out (rewards.ui.compose.RewardCard exists
 * nowhere): this is the plainest section that shows the data — a title row with a "see all" action when there are
 * more items, then a horizontal list of cards with each offer's description (toCardModel's description).
 */

/** The offers carousel's content (OfferItemLambda kind 0 is its item). */
@Composable
fun BaseCarouselView<Offer>.OffersContent() {
    offerSection(title, items, loadingState.value, hasMoreItems, actions)
}

/** The game offers carousel's content (OfferItemLambda kind 1, the same body as kind 0, is its item). */
@Composable
fun BaseCarouselView<Offer>.GameOffersContent() {
    offerSection(title, items, loadingState.value, hasMoreItems, actions)
}

@Composable
private fun offerSection(
    title: String,
    offers: List<Offer>,
    isLoading: Boolean,
    hasMoreItems: Boolean,
    actions: CarouselActions?
) {
    // As the news section does, nothing is drawn while the carousel is loading.
    if (isLoading) return
    // A carousel given no actions does nothing on clicks (as NewsCarousel's default).
    val carouselActions = actions ?: CarouselActions({ _: Any -> }, {})
    Column(Modifier.fillMaxWidth()) {
        sectionHeader(title, hasMoreItems, carouselActions.onAllItemsClicked) {
            Text(stringResource(R.string.home_carousel_see_all), style = MaterialTheme.typography.labelLarge)
        }
        carousel(offers, carouselActions) { offer, onItemClicked -> offerItem(offer) { onItemClicked(offer) } }
    }
}

@Composable
private fun offerItem(offer: Offer, onClick: () -> Unit) {
    val description = when (offer) {
        is LoyaltyOffer -> offer.bonus.description
        is ProductOffer -> offer.label
    }
    Card(onClick = onClick, modifier = Modifier.width(200.dp)) {
        Text(description, Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
