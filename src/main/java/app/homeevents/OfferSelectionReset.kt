package homeevents

import app.base.BaseUiEvent

/**
 * The offer selection is to start over; the home's event handler (CustomerService) resets the selection and runs
 * the add-offer job with no offer.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object OfferSelectionReset : BaseUiEvent()
