package app.passwordcheck

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's check of the signed-in customer's current password, which the password check's view model calls
 * before a protected change (the e-mail address). Written: the compiled check (`passwordRepository.service
 * .checkPassword(email, password)`) names a service that no file holds; the call's path is inferred. The backend
 * answers 2xx when the password is the customer's, an error status else.
 */
interface PasswordCheckApi {
    @POST("/api/customer/checkPassword")
    suspend fun checkPassword(@Body body: PasswordCheckDto)
}

/** The check's body: the customer's login and the password typed. */
@kotlinx.serialization.Serializable
data class PasswordCheckDto(val email: String, val password: String)
