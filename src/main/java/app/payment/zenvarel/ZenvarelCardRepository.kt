/*
 * Builds a temporary card from a registration request with a zero balance, has the remote source
 * save it to learn the real balance and type, then validates the updated card. The first Failure
 * from either call is returned as is; on success the updated card is returned.
 */
package app.payment.zenvarel

import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard

class ZenvarelCardRepository(
    private val remoteSource: CardTokenRepository,
    private val walletRepository: ZenvarelCardValidator,
) {
    suspend fun createTemporaryCard(request: ZenvarelCardRegistrationRequest): Result2<TemporaryZenvarelCard> {
        val temporaryCard = TemporaryZenvarelCard(
            pan = request.pan,
            expirationDate = request.expirationDate,
            cvv = request.cvv,
            balance = 0.0,
            type = request.type,
        )
        // The return inside the Failure branch leaves createTemporaryCard at once, so validation
        // never runs after a failed save.
        val card = when (val balanceResult = fetchCardBalance(temporaryCard)) {
            is Failure -> return balanceResult
            is Success -> balanceResult.value
        }
        return when (val validation = walletRepository.validateCard(card)) {
            is Failure -> validation
            is Success -> Success(card)
        }
    }

    suspend fun fetchCardBalance(temporaryCard: TemporaryZenvarelCard): Result2<TemporaryZenvarelCard> =
        when (val result = remoteSource.saveTemporaryCard(temporaryCard)) {
            is Failure -> result
            is Success -> Success(
                temporaryCard.copy(
                    balance = result.value.balance,
                    type = result.value.type,
                )
            )
        }
}
