package app.session

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.guest.GuestAccountLoader
import app.guest2.GuestAccountRepository
import app.guestaccount.GuestAccountContract
import android.util.Patterns
import app.restaurant.DeliveryChecker
import app.restaurant.GuestAccountRequest
import app.strings.StringUtils2
import app.validation.phone.MobileNumberValidator
import kotlinx.coroutines.flow.update

class SignUpUseCase(
    private val stateHolder: GuestAccountContract,
    private val phonePolicy: DeliveryChecker,
    private val remoteDataSource: GuestAccountLoader,
) {

    /**
     * Validates the request, stores the entered details locally, then creates the guest account
     * remotely. Returns the first validation failure, or the remote failure as is.
     */
    suspend fun submit(request: GuestAccountRequest): Result2<*> {
        var payload = request

        val name = payload.firstName
        // An empty first name is allowed. Only a non-empty one must pass the name check.
        if (name.isNotEmpty() && !StringUtils2.isValidName(name)) {
            return GenericFailure(IllegalStateException("First name is not valid"))
        }

        // The email is checked trimmed, and the trimmed value is what gets stored and sent.
        val email = payload.email.trim()
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return GenericFailure(IllegalStateException("Email is not valid"))
        }
        payload = payload.copy(email = email)

        // A valid mobile number is required only for delivery.
        val requestedPhone = payload.phone
        if (phonePolicy.isDelivery() &&
            (requestedPhone == null || !MobileNumberValidator.isMobileNumber(requestedPhone))
        ) {
            return GenericFailure(IllegalStateException("Phone number is required and not valid"))
        }

        // Outside delivery, the phone is dropped so it is neither sent nor overwrites the stored
        // one.
        if (!phonePolicy.isDelivery()) {
            payload = payload.copy(phone = null)
        }

        // A null phone keeps the phone already in the store, if any.
        // The store is the repository's, as the Java readers of the same state take it
        // (RoomDatabaseProvider, TokenProvider): the contract is a GuestAccountRepository.
        (stateHolder as GuestAccountRepository).guestAccountStore.state.update { current ->
            GuestAccountRequest(
                firstName = payload.firstName,
                email = payload.email,
                phone = payload.phone ?: current?.phone,
                marketing = payload.marketing,
            )
        }

        // A success payload is reduced to Unit so callers only see whether it worked.
        return when (val result = remoteDataSource.loadGuestAccount(payload)) {
            is Failure -> result
            is Success -> Success(Unit)
        }
    }

}
