package app.loyalty3

import app.di4.Result2
import app.di4.Success
import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.NonCumulativeCapping
import app.register.LazyServices
import data.loyalty.model.safeApiCall
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto
import fr.rallelix.mcdplus.data.loyalty.model.mapper.fidDateFormatter
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

/**
 * The offers of a restaurant: the promotions [PromotionApi] answers, each turned into a
 * [ProductOffer] (OfferUseCase's offerApi; Koin app.di.ServiceDefinitions2 kind 20 builds it).
 * Written: the class exists nowhere in the project. Its members are the ones OfferUseCase calls
 * (getApplicableOffers, fetchProducts) and the one PromotionOfferMapper calls (parsePromotion); the
 * promotions are mapped by PromotionOfferMapper, which skips (and logs) a promotion that fails to
 * parse in a list. Kind 20 also hands it a ConfigRepository and a defaultOfferOrigin: no file says
 * what it reads from them, so they are not taken here.
 */
class OfferMapper(
    private val lazyServices: LazyServices,
    private val promotionApi: PromotionApi,
) {

    /** Today's promotions of the restaurant for the user, as offers (all of them, unfiltered). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getApplicableOffers(
        userId: String,
        restaurantId: String,
        dalleBex: DalleBex?,
    ): Result2<List<ProductOffer>> =
        withContext(lazyServices.io) {
            safeApiCall(
                errorSerializer = JsonElement.serializer(),
                mapper = PromotionOfferMapper(this, this@OfferMapper),
            ) {
                promotionApi.fetchTodayPromotions(
                    customerRef = userId,
                    restaurantRef = restaurantId,
                    dalleBex = dalleBex?.toDto(),
                    responseGroups = ResponseGroups.promotionGroups as List<ResponseGroupsDto>,
                )
            } as Result2<List<ProductOffer>>
        }

    /**
     * The one promotion [ref] with its choices' product details (the promotion and product response
     * groups), as a one-offer list. A promotion that fails to parse throws (OfferUseCase turns it
     * into an OfferParsingErrorException failure).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchProducts(
        ref: String,
        userId: String,
        restaurantId: String,
        dalleBex: DalleBex,
    ): Result2<List<ProductOffer>> =
        withContext(lazyServices.io) {
            when (
                val result = safeApiCall(
                    errorSerializer = JsonElement.serializer(),
                    mapper = PromotionOfferMapper(this@OfferMapper),
                ) {
                    promotionApi.fetchPromotion(
                        promotionRef = ref,
                        customerRef = userId,
                        restaurantRef = restaurantId,
                        dalleBex = dalleBex.toDto(),
                        responseGroups = ResponseGroups.productGroups as List<ResponseGroupsDto>,
                    )
                }
            ) {
                is Success -> Success(listOf(result.value as ProductOffer))
                else -> result as Result2<List<ProductOffer>>
            }
        }

    /**
     * One promotion as an offer. Throws when the promotion can't make one (no end date, or a GAME /
     * BPACA promotion missing what its type needs: PromotionDto.getOfferType's checks).
     */
    fun parsePromotion(promotion: PromotionDto): ProductOffer =
        ProductOffer(
            ref = promotion.ref,
            label = promotion.onlineText,
            // Inferred: the end of activation is when the offer ends; dates are read as the other
            // loyalty DTOs read theirs (fidDateFormatter).
            endsAt = ZonedDateTime.parse(
                requireNotNull(promotion.endActivationDate) { "endActivationDate is required for ${promotion.ref}" },
                fidDateFormatter,
            ),
            // Inferred: the first picture, the mobile legal notices before the online ones.
            pictureUrl = promotion.pictures?.firstOrNull()?.url,
            legalNotice = promotion.mobileLegalNotices ?: promotion.onlineLegalNotices.orEmpty(),
            // Each choice as the product detail's choices are made into offer choices
            // (domain.offers.ProductOfferMapper).
            choices = promotion.choices.orEmpty().map { choiceDto ->
                val choice = choiceDto.toDomain()
                OfferChoice(
                    ref = choice.ref,
                    label = choice.label,
                    products = choice.products,
                    isOffered = choice.isOffered,
                )
            },
            // Inferred: disableCapping leaves the promotion without capping groups (non-cumulative,
            // as the cart reads it); otherwise its groups cap it (as ProductDto maps its groups).
            capping = if (promotion.disableCapping) {
                NonCumulativeCapping
            } else {
                CumulativeCapping(promotion.cappingGroups.orEmpty().map { CappingGroup(it.id, it.maxLimitValue) })
            },
            eligible = promotion.eligible ?: true,
            offerType = promotion.getOfferType(),
        )
}
