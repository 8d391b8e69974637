package app.marketing.consent

import fr.rallelix.mcdplus.data.selsavel.consent.MarketingConsentDto
import fr.rallelix.mcdplus.data.selsavel.operations.MarketingOperationDto
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import fr.rallelix.mcdplus.data.selsavel.status.SelsaVelActionStatusDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service interface for marketing consent API endpoints.
 *
 * This interface defines REST API operations for managing customer marketing consent
 * and retrieving marketing campaign operations using Retrofit2 annotations.
 *
 * Exposed endpoints:
 * - GET /api/games/common/consent/{customerRef} → Fetch customer marketing consent
 * - PUT /api/games/common/consent/{customerRef}/{consentStatus} → Update customer marketing consent
 * - GET /api/games/common/active → Fetch the active status of marketing operations
 * - POST /api/games/common/consent/order/required → Fetch required marketing operations
 */
interface MarketingConsentApi {

    /**
     * Retrofit writes the Boolean into the path with toString, so the URL ends in "true" or
     * "false". Any response body is discarded, and a non-2xx status throws HttpException.
     */
    @PUT("api/games/common/consent/{customerRef}/{consentStatus}")
    suspend fun setConsent(
        @Path("customerRef") customerRef: String,
        @Path("consentStatus") consentStatus: Boolean
    )

    @GET("api/games/common/active")
    suspend fun getActiveStatus(): SelsaVelActionStatusDto

    /**
     * POST is used because the request items travel in the request body.
     */
    @POST("api/games/common/consent/order/required")
    suspend fun getRequiredOrders(
        @Body operationRequestDto: SelsaVelRequestDto
    ): List<MarketingOperationDto>

    /**
     * customerRef is URL-encoded into a single path segment.
     */
    @GET("api/games/common/consent/{customerRef}")
    suspend fun getConsent(
        @Path("customerRef") customerRef: String
    ): MarketingConsentDto
}
