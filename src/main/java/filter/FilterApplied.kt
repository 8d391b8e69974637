package filter

import app.events3.SerializableUiState

/**
 * The facility filters were applied (FacilitiesViewModel.applyFacilityFilters): the filters screen hands its
 * result to the store locator and closes (FilterFragment.onEvent). Written from that reader; the class exists
 * nowhere (the first commit's apply step, StateSyncSuspendLambda's syncFacilities, sends it as
 * `FacilitiesValidated`, which exists nowhere either).
 */
object FilterApplied : SerializableUiState()
