/*
 * Flow collector that turns each incoming Membership into one downstream value, chosen by kind. It
 * emits either the program enriched by the view model, or a MembershipUiModel that combines the
 * membership's points with the points used in the cart.
 */
package app.loyalty2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.fidelity.model.Program

// Helper collector for flow transformations

internal class MembershipCollector(
    val downstream: FlowCollector<Any?>,
    val repository: LoyaltyViewModel,
    val kind: Int, // 0: program of the membership (null on failure), otherwise: MembershipUiModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if upstream emits anything other than a
                // Membership.
                val membership = value as Membership
                val enriched: Program? = try {
                    runFrame<Program?> { repository.enrichProgramSteps(membership, it) }
                } catch (throwable: Throwable) {
                    null
                }
                downstream.emit(enriched)
            }
            else -> {
                val membership = value as Membership
                val expiration = membership.expiration
                val nbPoints = membership.nbPoints
                // first() suspends only until the cart flow's first value. The Number cast accepts
                // any numeric type, and toInt then truncates it.
                val totalPoints = repository.rewardsRepository.observeCartItems().first() as Number
                downstream.emit(
                    MembershipUiModel(
                        nbPoints = nbPoints,
                        totalCartUsedPoints = totalPoints.toInt(),
                        expiration = expiration,
                    )
                )
            }
        }
    }
}
