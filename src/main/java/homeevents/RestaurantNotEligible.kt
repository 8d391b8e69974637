package homeevents

import app.base.BaseUiEvent

/**
 * The favourite restaurant cannot serve the home's request; the home's event handler (CustomerService) shows the
 * dialog that offers to change it.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object RestaurantNotEligible : BaseUiEvent()
