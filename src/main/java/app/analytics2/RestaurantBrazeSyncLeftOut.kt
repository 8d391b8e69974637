// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantBrazeSync.kt no
// longer holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantBrazeSync.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: f69fbb90,
// df42d132, a0a96de5.
package app.analytics2
import app.braze3.BrazeAttribute
class RestaurantBrazeSync(
    val api: CatalogParams,
    val regionLookup: AnimationBookingDetailsFactory,
) {
    suspend fun syncRestaurant(restaurant: Restaurant) {
        api.updateCustomer(UserUpdateInfo(restaurantId = restaurant.id))
        val user = regionLookup.getAuthenticatedUser()
        repository.submitRequest(user.id, restaurant.id)
        for (entry in (summary as DeliveryFacilityChecker).items) {
            val updater = entry as BrazeUserAttributeUpdater
            val idAttribute = BrazeAttribute(AttributeKey.RESTAURANT_ID, 1)
            val deliveryAttribute = BrazeAttribute(AttributeKey.HAS_FACILITY_DELIVERY, 0)
        }
        for (entry in summary.items) {
            val updater = entry as BrazeUserAttributeUpdater
            val nameAttribute = BrazeAttribute(AttributeKey.RESTAURANT_NAME, 1)
        }
    }
}
