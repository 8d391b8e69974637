package homeevents

import app.base.BaseUiEvent

/**
 * No more offers can be added; the home's event handler (CustomerService) shows the "limit reached" message dialog.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object OffersLimitReached : BaseUiEvent()
