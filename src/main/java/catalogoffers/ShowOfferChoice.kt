package catalogoffers

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

/**
 * Event of the offers catalogue: open the offer choice screen. The offers screen navigates with
 * NavigateToOfferChoice(offerChoice); a null choice opens it with none chosen yet.
 */
data class ShowOfferChoice(val offerChoice: OfferChoice?) : PersonalizeBase()
