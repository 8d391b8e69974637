/*
 * Runs one step of the physical card screen's loading intent, chosen by kind. Kinds 0, 2 and any
 * other value send the initial, loaded and done events. Kind 1 reads the profile and puts its
 * physical card reference into the screen state.
 */
package app.cards.ui

import mvi.IntentScope
import user.ExternalReferenceType

class ManagePhysicalCardLoadCoroutine(private val viewModel: ManagePhysicalCardViewModel, private val kind: Int) {
    suspend operator fun invoke(scope: IntentScope) {
        when (kind) {
            0 -> viewModel.sendEvent(AccountStateInitial)
            1 -> {
                with(viewModel.profileRepository) {
                    val user = getProfile()
                    // A null reference, or one whose type is not PHYSICAL_CARD, throws
                    // IllegalStateException; otherwise the state is set with loading false.
                    checkNotNull(user.externalReference?.takeIf { user.externalReferenceType == ExternalReferenceType.PHYSICAL_CARD }) {
                        "Physical card reference is empty."
                    }.also {
                        viewModel.setState(ManagePhysicalCardState(it, false))
                    }
                }
            }

            2 -> viewModel.sendEvent(AccountStateLoaded)
            else -> viewModel.sendEvent(AccountStateDone)
        }
    }
}
