package app.analytics2

import app.customer.CustomerApi
import fr.rallelix.mcdplus.domain.user.ExternalRefNotValidError
import retrofit2.HttpException
import retrofit2.Response
import user.ExternalReferenceType

/**
 * The customer's physical loyalty card: the repository that app.di6.DefinitionDispatcher kind 19 hands to
 * AssociatePhysicalCardViewModel (which names it [EventSink]). Written from its callers: the association takes an
 * eight-character card number, a number the backend refuses is [ExternalRefNotValidError] (the view model's
 * "number not valid" message); the management screen reads the card from the profile (ManagePhysicalCardLoadCoroutine:
 * the external reference when its type is PHYSICAL_CARD) and deletes it. The calls are CustomerApi's
 * updateExternalRefCard and deleteExternalRefCard; the cached customer is read again after each change, so the
 * account menu shows the new reference.
 */
class LoyaltySync(
    private val customers: RestaurantSelector,
    private val api: CustomerApi,
) {

    /** Links [cardNumber] to the signed-in customer, in place of its current external reference. */
    suspend fun associatePhysicalCard(cardNumber: String) {
        val user = customers.fetch()
        val response = api.updateExternalRefCard(user.externalRef.orEmpty(), cardNumber)
        // The backend refuses a number it did not issue, or one linked to someone else, as a client error (inferred).
        if (response.code() in 400..499) throw ExternalRefNotValidError()
        response.orThrow()
        customers.fetch(RefreshMode.REFRESH_ALL)
    }

    /** The number of the customer's physical card, or null when its reference is a generated one. */
    suspend fun physicalCardNumber(mode: RefreshMode = RefreshMode.NO_REFRESH): String? {
        val user = customers.fetch(mode)
        return user.externalRef?.takeIf { user.typeIdOfExtRef == ExternalReferenceType.PHYSICAL_CARD }
    }

    /** Unlinks the customer's physical card (the customer gets a generated reference back). */
    suspend fun deletePhysicalCard(cardNumber: String) {
        api.deleteExternalRefCard(cardNumber).orThrow()
        customers.fetch(RefreshMode.REFRESH_ALL)
    }

    private fun <T> Response<T>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}

/** The name AssociatePhysicalCardViewModel gives the card repository (DefinitionDispatcher kind 19 builds it with [LoyaltySync]). */
typealias EventSink = LoyaltySync
