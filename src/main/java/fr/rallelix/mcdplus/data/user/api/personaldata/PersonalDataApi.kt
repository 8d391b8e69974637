package fr.rallelix.mcdplus.data.user.api.personaldata

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's personal-data (GDPR) request. Written: the first commit holds only its error body,
 * CustomerGDPRRequestErrorDto (error, messageId); the path follows the customer services' form
 * ("api/customer/{ref}/..."), inferred.
 */
interface PersonalDataApi {

    /** Asks for a copy of the customer's personal data; a refusal's body is a CustomerGDPRRequestErrorDto. */
    @POST("api/customer/{ref}/personaldata/retrieval")
    suspend fun askPersonalDataRetrieval(@Path("ref") ref: String): Response<Unit>
}
