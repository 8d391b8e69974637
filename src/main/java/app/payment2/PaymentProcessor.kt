/*
 * Holds the gateway, the card repository and the field named paymentLogger.
 * ZenvarelTransactionRequest runs its execute with an instance of this class as receiver so it can
 * reach gateway. The class declares no methods.
 */
package app.payment2

import app.allergen.AllergenRepository
import zenvarel.card.CachedReservationRepository
import zenvarel.card.ZenvarelPaymentApi
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import logging.Logger
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.PaymentResult
import retrofit2.HttpException

class PaymentProcessor(
    val gateway: ZenvarelPaymentApi,
    private val cardRepository: CachedReservationRepository,
    private val paymentLogger: AllergenRepository
) {

}
