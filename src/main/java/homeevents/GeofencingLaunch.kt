package homeevents

import app.base.BaseUiEvent

/**
 * Geofencing is to start from the home; the home's event handler (CustomerService) runs the geofencing job in the
 * view's lifecycle scope.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object GeofencingLaunch : BaseUiEvent()
