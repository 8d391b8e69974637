package app.cartdata

import app.analytics2.Analytics
import app.delivery.cgu2.CguApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException

/**
 * Records the current customer's acceptance of a delivery partner's terms (CGU).
 */
class CartDataSource(
    private val dependencies: Injectable,
    private val analytics: Analytics,
) : KoinComponent {

    /** Throws when there is no current user or the call fails; DeliveryInteractor.acceptCgu logs it. */
    suspend fun acceptCGU(partnerRef: String) {
        // Inferred: the API is taken from Koin (the first commit reached it
        // through what [dependencies] holds), the customer ref is the current user's id.
        val api = get<CguApi>()
        val customerRef = checkNotNull(analytics.getCurrentUser()).id
        val response = api.checkCgu(partnerRef = partnerRef, customerRef = customerRef)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
