/*
 * Declares Retrofit endpoints for a delivery partner's terms: a POST that checks them for a
 * customer and a GET that returns their view, both giving the raw Response so callers read the
 * status themselves.
 */
package app.delivery.cgu2

import fr.rallelix.mcdplus.data.dto.delivery.CGUViewDto
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface CguApi {

    @POST("api/delivery/{partnerRef}/cgu/check")
    suspend fun checkCgu(
        @Path("partnerRef") partnerRef: String,
        @Query("customerRef") customerRef: String,
    ): Response<Unit>

    /**
     * Path values bind by annotation name, not position, so customerRef listed first still fills
     * the last URL segment.
     */
    @GET("api/delivery/{partnerRef}/cgu/{customerRef}")
    suspend fun fetchCgu(
        @Path("customerRef") customerRef: String,
        @Path("partnerRef") partnerRef: String,
    ): Response<CGUViewDto>
}
