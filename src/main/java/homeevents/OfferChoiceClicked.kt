package homeevents

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice

/**
 * An offer that needs a choice was tapped; the home's event handler (CustomerService) opens the offer choice
 * screen for [choice].
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data class OfferChoiceClicked(val choice: OfferChoice) : BaseUiEvent()
