package app.flow2

import app.analytics2.RestaurantSelector
import fr.rallelix.mcdplus.data.user.api.personaldata.PersonalDataApi

/**
 * The personal data repository, under the name PersonalDataViewModel takes it by (no class of the first commit
 * holds app.flow2). Written from its caller, the view model's request button (askPersonalDataRetrieval): it asks
 * the backend for a copy of the signed-in customer's personal data (PersonalDataApi).
 */
class Banner2(
    private val customer: RestaurantSelector,
    private val api: PersonalDataApi,
) {

    /** Whether the backend took the request for the signed-in customer. */
    suspend fun askPersonalDataRetrieval(): Boolean = try {
        api.askPersonalDataRetrieval(customer.fetch().id).isSuccessful
    } catch (e: java.io.IOException) {
        false
    }
}
