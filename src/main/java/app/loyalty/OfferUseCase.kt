/*
 * Loads the offers a user can use at one restaurant and looks up products for a single offer ref,
 * returning each outcome as a Result2 rather than throwing. The restaurant is the current
 * selection's second element where selection applies, else the user's favorite; a missing
 * restaurant yields a MissingFavoriteRestaurantException failure. loadOffers then filters the API
 * result by loyalty membership and by what is already in the cart.
 */
package app.loyalty

import app.cart.CartSnapshotProvider
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.loyalty3.OfferMapper
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.loyalty.MissingFavoriteRestaurantException
import fr.rallelix.mcdplus.domain.loyalty.OfferParsingErrorException
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import user.AuthenticatedUser
import kotlin.coroutines.cancellation.CancellationException

class OfferUseCase(
    private val offerApi: OfferMapper,
    private val restaurantSelection: DalleBexProvider2,
    private val favoriteRestaurantRepository: LoyaltyPointsUseCase,
    private val cartRepository: CartSnapshotProvider
) {

    /**
     * Only these filters let a current restaurant selection replace the favorite restaurant.
     */
    private val gameAndSelectedFilters = listOf(OfferTypeFilter.GAME, OfferTypeFilter.ALL_FOR_SELECTED_RESTAURANT)

    suspend fun loadOffers(
        user: AuthenticatedUser,
        filter: OfferTypeFilter = OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT,
        withSelection: Boolean,
        excludeInCart: Boolean = true
    ): Result2<List<ProductOffer>> {
        // Example: withSelection true with filter GAME uses the selection's restaurant, or the
        // favorite when there is no selection; with the default filter the favorite is used even
        // when withSelection is true.
        val restaurant = if (withSelection && filter in gameAndSelectedFilters) {
            restaurantSelection.currentSelection()?.second ?: user.favoriteRestaurant
        } else user.favoriteRestaurant

        val dalleBex = if (withSelection) restaurantSelection.getDalleBex() else null

        // Membership is read before the null-restaurant check, so it is queried even on calls that
        // go on to return a failure.
        val loyaltyEnabled = favoriteRestaurantRepository.isMemberAtCurrentRestaurant()

        restaurant
            ?: return GenericFailure(
                MissingFavoriteRestaurantException()
            )

        val resultOffers = offerApi.getApplicableOffers(
            userId = user.id,
            restaurantId = restaurant.id,
            dalleBex = dalleBex
        )

        // An API failure is returned unchanged, ending the method before any filtering.
        var offers = when (resultOffers) {
            is Failure -> return resultOffers
            is Success -> resultOffers.value
        }

        // Loyalty-type offers are removed when the user is not a member at the current restaurant;
        // every other type is kept.
        if (!loyaltyEnabled) {
            offers = offers.filter { it.offerType !is OfferType.Loyalty }
        }

        // Game offers already present in the cart are left out
        if (excludeInCart) {
            // With no cart or no bundles this list is empty, so nothing is filtered out.
            val alreadyInCart = cartRepository.getCart()?.offerBundles?.map { it.productOffer.ref }.orEmpty()

            // Only Game offers are checked against the cart refs; offers of any other type stay
            // even if their ref is in the cart.
            offers = offers.filter { it.offerType !is OfferType.Game || it.ref !in alreadyInCart }
        }

        return Success(offers)
    }

    suspend fun getOfferByRef(
        user: AuthenticatedUser,
        ref: String
    ): Result2<List<ProductOffer>> {
        val restaurant = restaurantSelection.currentSelection()?.second ?: user.favoriteRestaurant
        val dalleBex = restaurantSelection.getDalleBex()

        restaurant
            ?: return GenericFailure(
                MissingFavoriteRestaurantException()
            )
        // Unlike loadOffers, this lookup needs a dalleBex value, and a missing one is reported
        // with the same exception as a missing restaurant.
        if (dalleBex == null) return GenericFailure(MissingFavoriteRestaurantException())

        return runCatching {
            offerApi.fetchProducts(
                ref = ref,
                userId = user.id,
                restaurantId = restaurant.id,
                dalleBex = dalleBex
            )
        }.onFailure {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // turned into a failure result.
            if (it is CancellationException) throw it
            OfferParsingErrorException(
                message = "ERROR Offer : $ref for selected restaurant : $restaurant",
                cause = it
            )
        }.getOrElse {
            // Any other exception from fetchProducts becomes a GenericFailure whose message names
            // the ref and the restaurant.
            GenericFailure(
                OfferParsingErrorException(
                    message = "ERROR Offer : $ref for selected restaurant : $restaurant",
                    cause = it
                )
            )
        }
    }
}
