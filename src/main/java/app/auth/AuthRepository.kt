package app.auth

import app.customer.CustomerApi
import app.customer.CustomerRepository
import app.passwordcheck.WrappedNetworkException
import fr.rallelix.mcdplus.data.user.api.CredentialsDto
import retrofit2.HttpException

/**
 * The password check's repository (PasswordCheckViewModel's `passwordRepository`). Written from that caller and the
 * verification the code has, `CustomerApi.checkCredentials`: the signed-in customer's login (the profile's e-mail
 * address) with the password typed again.
 */
class AuthRepository(
    private val api: CustomerApi,
    private val customerRepository: CustomerRepository,
) {
    /**
     * Returns when the backend accepts [password] for the signed-in customer; else throws a
     * [WrappedNetworkException], the failure the view model's onError answers with "not verified" (inferred).
     */
    suspend fun verifyPassword(password: String) {
        val response = try {
            api.checkCredentials(emptyList(), CredentialsDto(customerRepository.fetch().email, password))
        } catch (e: Exception) {
            throw WrappedNetworkException(e)
        }
        if (!response.isSuccessful) throw WrappedNetworkException(HttpException(response))
    }
}
