/*
 * Callable wrapper for a product and reward: it either reports the selection to the owner's
 * tracker with the NavController, or defers that report to PersonalDataHelper.
 */
package app.loyalty2

import app.account.personaldata.PersonalDataHelper
import androidx.navigation.NavController
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple

// Kind 0 passes the product and reward to the tracker; any other kind runs kind 0 through PersonalDataHelper

internal class RewardRedeemLambda(
    private val owner: LoyaltyErrorHandler,
    private val session: NavController,
    private val product: Product,
    private val reward: RewardSimple,
    private val kind: Int,
) {
    /**
     * The argument o is ignored in both branches.
     */
    suspend fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                owner.tracker.selectProduct(session, product, reward)
            }
            else -> {
                val redeemer = PersonalDataHelper
                // PersonalDataHelper receives false plus the invoke of a kind-0 copy, so the
                // tracker call runs only if the helper calls it.
                redeemer.execute(
                    false,
                    RewardRedeemLambda(owner, session, product, reward, 0)::invoke,
                )
            }
        }
    }
}
