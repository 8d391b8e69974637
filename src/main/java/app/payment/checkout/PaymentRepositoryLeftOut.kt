// Left out of the build (build/left-out.txt): the members of the written interface PaymentRepository.kt whose only
// callers are left out (PaymentProcessorLeftOut's pay) and whose implementations in app.payment3.PaymentRepositoryImpl
// can't compile (PaymentInitRequester.initPayment, PaymentService and AccountRegistry.strategies are left out or
// another version), moved here unchanged.
package app.payment.checkout
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
interface PaymentRepository {
    suspend fun payWithWallet(orderRef: String, card: WalletCard): Result2<Unit>

    suspend fun payWithDorneVex(order: Order, total: Double, paymentType: PaymentType.DorneVex.Account): Result2<Unit>

    suspend fun payWithPaypal(orderRef: String, restaurantRef: String): Result2<Unit>

    suspend fun initCardPayment(ref: String, card: Card): Result2<Unit>
}
