package marketing

import app.analytics2.Analytics
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.marketing.consent.MarketingConsentApi
import app.store.CartStore
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import kotlin.coroutines.cancellation.CancellationException

/**
 * The order's marketing operations loader ([MarketingSource], which OrderStepResolver.resolveMarketing calls first):
 * the operations the backend requires for the products of the cart and the current user (signed-in customer or
 * guest), through MarketingConsentApi.getRequiredOrders. Written: no file holds the loader; the request's two fields
 * are SelsaVelRequestDto's, and the mapping is MarketingOperationDto.toEntity, as the left-out
 * app.marketing.consent.SelsaVelRepository.getRequiredOperations maps them. Inferred: [refresh] asks for a fresh
 * load (its one caller passes true), and nothing is kept between loads, so every load is fresh.
 */
class RequiredMarketingOperations(
    private val api: MarketingConsentApi,
    private val cartStore: CartStore,
    private val users: Analytics,
) : MarketingSource {

    override suspend fun loadMarketing(refresh: Boolean): Result2<List<Any?>> =
        try {
            val customerRef = checkNotNull(users.getCurrentUser()) { "no current user" }.id
            val products = cartStore.cart.allProductEntries.map { it.productId }.distinct()
            Success(api.getRequiredOrders(SelsaVelRequestDto(products, customerRef)).map { it.toEntity() })
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            GenericFailure(error)
        }
}
