package fr.rallelix.mcdplus.domain.user

import app.analytics2.VehicleApiException

/**
 * The vehicle errors the vehicle form's view model tells apart by type (VehicleEditViewModel.onError); no file
 * holds this holder. Only the member its caller names: the backend's refusal of one vehicle too many.
 */
object VehicleError {
    class VehicleConstraintNotRespect(cause: Throwable? = null) : VehicleApiException(cause)
}
