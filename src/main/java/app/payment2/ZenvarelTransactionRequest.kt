package app.payment2

import app.dateformat.ExpirationDateFormatter
import data.loyalty.model.Fetcher
import app.http.HttpResponse2
import app.ui2.MoneyUtils
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction.ZenvarelCardInformationDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction.ZenvarelTransactionDto
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.transaction.ZenvarelTransactionInitializationDto
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

class ZenvarelTransactionRequest(
    private val owner: PaymentProcessor,
    private val card: ZenvarelCard,
    private val amount: Double,
    private val orderRef: String
) : Fetcher<HttpResponse2<ZenvarelTransactionDto>> {

    override suspend fun execute(): HttpResponse2<ZenvarelTransactionDto> = with(owner) {
        // The amount is converted with MoneyUtils.toCents before it is sent.
        val initializationDto = ZenvarelTransactionInitializationDto(MoneyUtils.toCents(amount), orderRef)
        // Both card kinds start from the same amount and order reference. Wallet cards add only
        // their token, and temporary cards add expiration date, pan and cvv. A new ZenvarelCard
        // subtype needs its own branch here.
        return gateway.initZenvarelTransaction(
            request = when (card) {
                is WalletZenvarelCard -> initializationDto.copy(
                    token = card.token
                )

                is TemporaryZenvarelCard -> initializationDto.copy(
                    cardInformation = ZenvarelCardInformationDto(
                        card.expirationDate.format(ExpirationDateFormatter.formatter),
                        card.pan, card.cvv
                    )
                )
            }
        )
    }
}
