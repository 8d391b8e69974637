package app.register.thanks

import app.customer.CustomerRepository
import retrofit2.HttpException

/**
 * Confirms the new account of the confirmation e-mail's link (its hash and address), as the thanks screen
 * (RegistrationThanksFragment.onStart, the link's screen) asks each time it starts; written from that caller (an
 * extension: the view model is Java, and the call names its arguments). Inferred: the account is activated through
 * the customer API's activateCustomer, the call that takes these two values, on
 * the customer repository that the view model's rule holder wraps (its RefreshableSource, which the registration's
 * other classes cast to CustomerRepository too). A link without a hash or an address asks nothing; a refused one
 * goes to the view model's error handling.
 */
fun ErrorHandlingRequest.confirmRegistration(hash: String?, email: String?) {
    if (hash.isNullOrEmpty() || email.isNullOrEmpty()) return
    launch {
        val response = (tracker.target as CustomerRepository).api.activateCustomer(hash, email)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
