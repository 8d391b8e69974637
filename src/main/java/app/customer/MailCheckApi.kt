/*
 * Retrofit endpoint that checks a mail address for an id through query parameters.
 */
package app.customer

import retrofit2.http.GET
import retrofit2.http.Query

interface MailCheckApi {
    @GET("./?request=CheckMailProp")
    suspend fun checkMailProp(@Query("id") id: String, @Query("sMail") mail: String): CapAddressEmailDto
}
