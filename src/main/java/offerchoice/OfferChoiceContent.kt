package offerchoice

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import app.ui.bridge.CatalogOfferChoiceScreen
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

/** The offer choice's content under the name CatalogOfferChoiceFragment imports; the project holds it as CatalogOfferChoiceScreen's. */
@Composable
fun OfferChoiceContent(
    offerChoice: OfferChoice?,
    offerChoiceName: String,
    navigateToReturnScreen: () -> Unit,
    navigateToProduct: (NavDirections) -> Unit,
) = CatalogOfferChoiceScreen.OfferChoiceContent(offerChoice, offerChoiceName, navigateToReturnScreen, navigateToProduct)
