package app.acs

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.util.UUID

/**
 * The meal-voucher account login's authorization settings, as app.payment.nav2.DorneVexViewModel reads them (written
 * from its calls; app.di6.DefinitionFactory2 kind 5 resolves it by this name): each provider's kind of sign-in (0:
 * OpenID Connect at its "connect" server, any other: OAuth), and the state and nonce of this login, new for each
 * (the nonce comes back in the provider's id token and is checked there).
 */
class AcsConfig(
    val providers: Map<PaymentType.DorneVex.Account, Provider>,
    val state: String = UUID.randomUUID().toString(),
    val nonce: String = UUID.randomUUID().toString(),
) {
    class Provider(val type: Int)
}
