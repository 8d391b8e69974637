/*
 * Starts a Swile payment for an order. It first asks the gateway for the Swile account id, then
 * sends it to the gateway's transaction API with the authorization id, order reference and mofid,
 * and returns that API's response.
 */
package app.state

import app.auth.AuthorizationId
import data.loyalty.model.SuspendableCall
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileInitializationDto
import fr.rallelix.mcdplus.domain.order.model.Order

class SwileInitializer(
    private val gateway: SwileDorneVexGateway,
    private val authorizationId: AuthorizationId,
    private val order: Order,
    private val mofid: String
) : SuspendableCall {
    override suspend fun call(): Any {
        val transactionApi = gateway.transactionApi
        // A missing account id is sent as an empty string.
        val accountId = gateway.fetchSwileAccountId().orEmpty()
        return transactionApi.initSwilePayment(
            payload = SwileInitializationDto(
                accountId = accountId,
                authorizationId = authorizationId.value,
                orderRef = order.ref,
                mofid = mofid
            )
        )
    }
}
