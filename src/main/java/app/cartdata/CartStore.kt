package app.cartdata

import app.analytics2.Analytics
import app.delivery.cgu2.CguApi
import fr.rallelix.mcdplus.data.dto.delivery.toDomain
import fr.rallelix.mcdplus.domain.delivery.model.CGUView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException

/**
 * The delivery partner's terms (CGU) for the current customer.
 */
class CartStore(
    private val dependencies: Injectable,
    private val analytics: Analytics,
) : KoinComponent {

    /**
     * Emits one result: the partner's terms and whether the customer already accepted them, or
     * the failure (no current user, transport or HTTP error).
     */
    fun getCGUFlow(partnerRef: String): Flow<Result<CGUView>> = flow {
        emit(runCatching {
            // Inferred: the first commit reached the API through what
            // [dependencies] holds (a store the project lacks); the API is taken from Koin here,
            // and the customer ref is the current user's id.
            val api = get<CguApi>()
            val customerRef = checkNotNull(analytics.getCurrentUser()).id
            val response = api.fetchCgu(customerRef = customerRef, partnerRef = partnerRef)
            if (!response.isSuccessful) throw HttpException(response)
            response.body().toDomain()
        })
    }
}
