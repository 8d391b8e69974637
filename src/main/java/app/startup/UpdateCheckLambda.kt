package app.startup

import app.ui2.fetchFeatureFlag
import app.ui2.isEnabled
import logging.Logger
import featureflags.FeatureFlag

/**
 * Update related work of [StartupViewModel]; [kind] selects which one.
 */
class UpdateCheckLambda(
    val kind: Int,
    val owner: StartupViewModel,
    val forceCheck: Boolean
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Flags are read only after the init job finishes; a null job means no wait.
                owner.initJob?.join()
                // A forced check fetches the flag again instead of using the known value
                val shouldUpdate: Boolean? = if (!forceCheck) {
                    FeatureFlag.ForceAppUpdate.isEnabled()
                } else {
                    fetchFeatureFlag(FeatureFlag.ForceAppUpdate).isEnabled()
                }
                Logger.d("lookForNewVersion $forceCheck | App should be updated: $shouldUpdate")
                // A null flag value counts as no update, so only true starts the force-update
                // step.
                if (shouldUpdate == true) {
                    owner.launchCoroutine(StartupLambda(0, owner))
                }
            }
            else -> owner.preferenceUpdater.update(forceCheck)
        }
        return Unit
    }
}
