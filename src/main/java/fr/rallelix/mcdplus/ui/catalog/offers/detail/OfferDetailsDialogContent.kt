package fr.rallelix.mcdplus.ui.catalog.offers.detail

import androidx.compose.runtime.Composable
import app.offer.detail.OfferDetails
import app.offer.detail.OfferDetailsScreen
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import offers.card.toCardTheme
import rewards.ui.compose.OfferImageUrl

/**
 * The offer details dialog's content (OfferDetailsDialogFragment: `OfferDetailsDialogContent(productOffer,
 * ::setResult)`), held nowhere in source form. Written from its compiled form (app.ui.compose2.SwitchLambda kind
 * 18): the details are built from the offer (its card theme, label, legal notice and picture; no bonus booster) and
 * shown by OfferDetailsScreen. Inferred from the call's form, which hands the content only the offer and the
 * fragment's setResult: the close button answers false and the use button true (the home adds the offer on true,
 * app.cart.ui.ScreenResultLambda).
 */
@Composable
fun OfferDetailsDialogContent(offer: ProductOffer, setResult: (Boolean) -> Unit) {
    val details = OfferDetails(
        offer.toCardTheme(),
        offer.label,
        offer.legalNotice,
        null,
        null,
        OfferImageUrl(offer.pictureUrl),
    )
    OfferDetailsScreen(
        offer = details,
        onBack = { setResult(false) },
        onBenefit = { setResult(true) },
    )
}
