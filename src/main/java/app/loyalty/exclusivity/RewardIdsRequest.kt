/*
 * Bundles three unrelated suspendable calls behind one SuspendableCall, chosen by kind. payload is
 * cast to the object that owns the needed api. customerRef feeds each call: the customer reference
 * for ordering, the first logout argument, or the authorization code for the exchange. A payload
 * that does not match its kind makes the cast throw ClassCastException.
 */
package app.loyalty.exclusivity

import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardIdsDto
import data.loyalty.model.SuspendableCall
import app.customer.AuthRepository
import app.startup4.AppInfo
import logging.Logger
import logout.LogoutUseCase

// kind choisit l'appel : 0 commande des récompenses, 1 déconnexion, sinon échange du code d'autorisation.
class RewardIdsRequest(
    val kind: Int,
    val customerRef: String,
    val payload: Any
): SuspendableCall{
    override suspend fun call(): Any?{
        return when(kind){
            0->{
                // The ids are read before ordering. A failed lookup therefore posts an order with
                // an empty rewardIds list.
                val repository = payload as ExclusivityRewardRepository
                val rewardIds = repository.fetchRewardIds(customerRef);
                repository.api.createRewardOrder(
                    customerRef,
                    ExclusivityRewardIdsDto(
                        rewardIds = rewardIds
                    ),
                )
            }
            1->{
                val logoutApi = (payload as LogoutUseCase).api
                logoutApi.logout(customerRef, logoutApi.clientId(), "refresh_token")
                // The logout response is discarded, so a successful call yields Unit.
                Unit
            }
            else->{
                (payload as AuthRepository).run {
                    // The in-memory verifier is preferred. When it is null, the stored fallback is
                    // used instead and a warning is logged.
                    val codeVerifier = codeVerifierStore.memoryCodeVerifier.get()
                        ?: run {
                            Logger.w("Memory code verifier is null, fallback on shared pref")
                            codeVerifierStore.fallbackVerifier()
                        }
                    // The token response is returned as Any? to the caller.
                    api.exchangeAuthorizationCode(
                        code = customerRef,
                        clientId = AppInfo.clientId.asString(),
                        clientSecret = AppInfo.clientSecret.asString(),
                        redirectUri = "exampleapp://oauth/login",
                        grantType = "authorization_code",
                        codeVerifier = codeVerifier,
                    )
                }
            }
        }
    }
}
