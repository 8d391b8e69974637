package app.guest2

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.guest.GuestAccount
import app.restaurant.GuestAccountRequest
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationOrUpdateDto
import fr.rallelix.mcdplus.data.guest.account.dto.toGuestAccountCreationException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Written: toApiCaller and its caller exist nowhere; GuestAccountRepository, the one user, calls
 * call(request) and expects a Result2 of the account. Inferred: the request goes out as the API body
 * (GuestAccountCreationOrUpdateDto carries the same four values), the answer comes back as the entity
 * (GuestAccountDto.toEntity), a refusal that gives its reason becomes a GenericFailure of a
 * GuestAccountCreationException, a network error a NetworkFailure and any other error a GenericFailure.
 */
fun GuestAccountApi.toApiCaller(): GuestAccountApiCaller = GuestAccountApiCaller(this)

class GuestAccountApiCaller(private val api: GuestAccountApi) {

    suspend fun call(request: GuestAccountRequest): Result2<GuestAccount> =
        try {
            val body = GuestAccountCreationOrUpdateDto(
                firstName = request.firstName,
                email = request.email,
                mobilePhone = request.phone,
                emailNewsletter = request.marketing,
            )
            Success(api.createGuestAccount(body).toEntity())
        } catch (error: CancellationException) {
            throw error
        } catch (error: HttpException) {
            // A refusal the server explains (the account exists, awaits activation, a prohibited first name).
            GenericFailure(error.toGuestAccountCreationException() ?: error)
        } catch (error: IOException) {
            NetworkFailure(error)
        } catch (error: Throwable) {
            GenericFailure(error)
        }
}
