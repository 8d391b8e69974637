package app.loyalty3

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting a wildcard type for the responseGroups list, which Retrofit rejects as a
 * parameter type.
 */
@JvmSuppressWildcards
interface PromotionApi {

    @GET("api/promotion/today")
    suspend fun fetchTodayPromotions(
        @Query("customerRef") customerRef: String,
        @Query("restaurantRef") restaurantRef: String,
        // Nullable: OfferUseCase loads the offers without an eat type when it has no selection, and
        // Retrofit then sends no dalleBex parameter.
        @Query("dalleBex") dalleBex: DalleBexDto?,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<List<PromotionDto>>

    @GET("api/promotion/{promotionRef}")
    suspend fun fetchPromotion(
        @Path("promotionRef") promotionRef: String,
        @Query("customerRef") customerRef: String,
        @Query("restaurantRef") restaurantRef: String,
        @Query("dalleBex") dalleBex: DalleBexDto,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
    ): Response<PromotionDto>
}
