package app.loyalty2

import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.domain.loyalty.model.Wallet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.loyalty.currentMembership

/**
 * The wallet load of [LoyaltyViewModel2] (its reload and loadWallet): fetches the signed-in member's
 * wallet pass and sends it as [SavePass], which the wallet screen's event handler
 * (app.ui.compose2.SwitchLambda kind 22) adds to the phone's wallet; without a pass it sends
 * [DismissAction] (that handler's error toast). A failed call throws into the view model's launch, whose
 * error handling shows the generic error.
 *
 * Written: the class existed nowhere. Creators: LoyaltyViewModel2.reload (viewModel, false,
 * null) and loadWallet. Inferred from the project's pieces: the user and favourite restaurant from the
 * bundle's current user (as LoyaltyPointsUseCase reads them), the membership from its
 * MembershipRepository, the pass from FidelityApi.getWallet(userId, membershipId, "google-wallet") (the
 * call app.loyalty3.PassFetcher kind 1 makes; the bundle's service is the LoyaltyRepositoryImpl, as
 * MembershipRepository casts it). What the compiled lambda did with its flag is not shown: here it is the
 * membership fetch's force refresh (true from the add_to_wallet deep link).
 */
class LoadWalletLambda(
    private val viewModel: LoyaltyViewModel2,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = viewModel.loyaltyProvider
        val jwt = bundle.currentMembership(forceRefresh)?.let { (user, membership) ->
            val api = (bundle.service as LoyaltyRepositoryImpl).api
            api.getWallet(user.id, membership.id, "google-wallet").body()?.jwt
        }
        if (jwt != null) {
            viewModel.sendEvent(SavePass(Wallet(jwt)))
        } else {
            viewModel.sendEvent(DismissAction.INSTANCE)
        }
    }
}
