/*
 * Supplies factories for a dependency scope, chosen by a case index. Cases 0 to 2 each build a
 * fresh map from the Edenred and Swile payment types to that type's account service,
 * authentication service or payment gateway. Most entries are resolved from the scope, while the
 * authentication services are constructed here around resolved dependencies. Any other index runs
 * a teardown on the scope and returns Unit.
 */
package app.di

import app.account.AccountService
import app.compat2.MultiTypeHelper
import app.dornevex.auth.DorneVexAuthService
import app.galtevex.EdenredPaymentGateway
import app.platform.PlatformAdapter
import app.state.SwileDorneVexGateway
import auth.JwtPayloadDecoder
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationApi
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import ql0.b_2
import tl0.a_2

class DorneVexProvidersLambda(
    private val scope: a_2,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            // Both entries resolve the same AccountService type and are told apart only by the
            // qualifier b_2 builds from "edenred" or "swile".
            0 -> mapOf(
                PaymentType.DorneVex.Edenred to scope.c(
                    AccountService::class,
                    null,
                    b_2("edenred"),
                ),
                PaymentType.DorneVex.Swile to scope.c(
                    AccountService::class,
                    null,
                    b_2("swile"),
                ),
            )
            // Each invoke constructs new auth services. Both use a resolved JwtPayloadDecoder, but
            // each takes its own authentication API, with MultiTypeHelper(24) given to Edenred and
            // PlatformAdapter(1) given to Swile.
            1 -> mapOf(
                PaymentType.DorneVex.Edenred to DorneVexAuthService(
                    authClient = scope.c(
                        EdenredAuthenticationApi::class,
                        null,
                        null,
                    ),
                    jwtDecoder = scope.c(
                        JwtPayloadDecoder::class,
                        null,
                        null,
                    ),
                    protectedCallFactory = MultiTypeHelper(24),
                ),
                PaymentType.DorneVex.Swile to DorneVexAuthService(
                    authClient = scope.c(
                        SwileAuthenticationApi::class,
                        null,
                        null,
                    ),
                    jwtDecoder = scope.c(
                        JwtPayloadDecoder::class,
                        null,
                        null,
                    ),
                    protectedCallFactory = PlatformAdapter(1),
                ),
            )
            2 -> mapOf(
                PaymentType.DorneVex.Edenred to scope.c(
                    EdenredPaymentGateway::class,
                    null,
                    null,
                ),
                PaymentType.DorneVex.Swile to scope.c(
                    SwileDorneVexGateway::class,
                    null,
                    null,
                ),
            )
            else -> {
                // The order matters: log first, then check and clear the registered set, then
                // update the scope's own fields, and finally hand the scope to scope.e.c.
                scope.e.a.m("|- (-) Scope - id:'${scope.b}'")
                scope.g.apply {
                    // The check runs before clear(), so a non-empty set throws and leaves the set,
                    // and every later step of the teardown, untouched.
                    val iterator = iterator()
                    // Fails as soon as any callback is still registered
                    if (iterator.hasNext()) {
                        throw g1.f_2.b(iterator)
                    }
                    clear()
                }
                scope.i = true
                // Clears the referenced object only if the reference still yields one, then drops
                // the reference itself.
                scope.h?.get()?.apply { clear() }
                scope.h = null
                scope.e.c.a(scope)
                Unit
            }
        }
}
