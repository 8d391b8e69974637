/*
 * Passes while SessionReplayState.enabled is true, otherwise returns AuthRepository(8).
 */
package replay.policy

import app.session3.SessionReplayState

object TrackingEnabledLambda : Function0<Any?> {
    override fun invoke() = if (SessionReplayState.enabled) Decision.PASS else AuthRepository(8)
}
