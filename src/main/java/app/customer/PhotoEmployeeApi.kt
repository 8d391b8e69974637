/*
 * Declares Retrofit suspend endpoints to read and upload an employee photo, each addressed by a
 * reference placed in the URL path.
 */
package app.customer

import fr.rallelix.mcdplus.data.dto.PhotoEmployeeCreateDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PhotoEmployeeApi {

    /**
     * The typed body is Unit, so callers read only status and headers.
     */
    @GET("api/customer/{ref}/photoEmployee")
    @Headers("Accept: image/jpeg")
    suspend fun getEmployeePhoto(
        @Path("ref") ref: String
    ):Response<Unit>


    @POST("api/customer/employee/uploadImage/{ref}")
    suspend fun uploadEmployeePhoto(
        @Path("ref") ref: String,
        @Body dto: PhotoEmployeeCreateDto
    ): Response<Any>
}
