package analytics

import app.analytics2.RestaurantSelector
import app.customer.PhotoRepository

/**
 * The address of the signed-in employee's photo for the staff card (McBoosterViewModel's photoUrlSource).
 * Written: the class exists nowhere; the first commit's Koin definition of the view model names it
 * ProfilePhotoSync and builds it from the photo repository and the current user's source (app.di6 kind 14).
 * Inferred from those: the backend keeps the photo at the customer's `photoEmployee` path
 * (PhotoEmployeeApi.getEmployeePhoto, whose answer carries no address), so the address is that path on the
 * customer services' base URL ([baseUrl], a third parameter), given only while the backend has a photo.
 */
class PhotoUrlSource(
    private val photoRepository: PhotoRepository,
    private val userSource: RestaurantSelector,
    private val baseUrl: String,
) {
    /** The photo's address, or null when the employee has none yet (or it could not be checked). */
    suspend fun getPhotoUrl(): String? {
        val ref = userSource.fetch().id
        return if (photoRepository.fetchEmployeePhoto(ref).isSuccess) "${baseUrl}api/customer/$ref/photoEmployee" else null
    }
}
