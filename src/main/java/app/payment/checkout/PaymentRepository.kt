package app.payment.checkout

import app.di4.Result2
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The payment calls the checkout runs (PaymentProcessor; the calls per payment means wait in its part file), and
 * the payment types a restaurant accepts. app.payment3.PaymentRepositoryImpl implements it.
 */
interface PaymentRepository {

    suspend fun getPaymentTypes(restaurant: Restaurant, type: DalleBex): Result2<List<PaymentType>>

    suspend fun cancelPayment(orderRef: String, restaurantRef: String): Result2<Unit>
}
