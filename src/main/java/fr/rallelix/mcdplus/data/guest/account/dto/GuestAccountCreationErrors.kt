package fr.rallelix.mcdplus.data.guest.account.dto

import errors.AccountCreationError
import fr.rallelix.mcdplus.domain.guest.account.GuestAccountCreationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * The server's refusal of a guest account (an error answer whose body is a [GuestAccountCreationErrorDto]) as the
 * [GuestAccountCreationException] that GuestPersonalInformationViewModel tells apart; null for any other error (no
 * body, or no error type in it). Written: no file maps one onto the other; the three types pair with
 * AccountCreationError's three constants in the order both declare them (to connect: the account exists; to
 * activate: it awaits activation; a prohibited word in the first name).
 */
fun HttpException.toGuestAccountCreationException(): GuestAccountCreationException? {
    val body = response()?.errorBody()?.string() ?: return null
    val type = runCatching { errorJson.decodeFromString(GuestAccountCreationErrorDto.serializer(), body).error }
        .getOrNull() ?: return null
    return GuestAccountCreationException(
        when (type) {
            GuestAccountCreationErrorType.ACCOUNT_TO_CONNECT -> AccountCreationError.ALREADY_EXISTS
            GuestAccountCreationErrorType.ACCOUNT_TO_ACTIVATE -> AccountCreationError.PENDING_ACTIVATION
            GuestAccountCreationErrorType.CUSTOMER_FIRSTNAME_CONTAINS_PROHIBITED_WORD ->
                AccountCreationError.PROHIBITED_WORD_IN_FIRSTNAME
        }
    )
}
