/*
 * Drives the fetch-then-activate chain from its whichFlags tag. For tags 0 and 1, a successful
 * fetch calls activate and attaches a new listener tagged 2 or 3. When activation completes, tags
 * 2 and 3 set overrideState to true. A failed fetch ends the chain without activating.
 */
package featureflags

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.update
import logging.AppLog

internal class RemoteFetchListener<T>(
    val featureFlags: FeatureFlags,
    val whichFlags: Int // 0 => refresh of all instances, 1 => initialization, 2 and 3 => activation finished
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when {
            // Tags 2 and 3 update the state whether or not activation succeeded, because task
            // success is not checked here.
            whichFlags != 1 && whichFlags != 0 -> { // activate() finished
                featureFlags.overrideState.update { true }
            }

            // A failed fetch with tag 0 or 1 matches no branch, so nothing is activated or logged.
            task.isSuccessful -> when (whichFlags) {
                0 -> { // from refreshAllInstances
                    featureFlags.firebaseConfig.activate().addOnCompleteListener(
                        RemoteFetchListener(
                            featureFlags,
                            whichFlags = 2
                        )
                    )
                    AppLog.logger.log(FeatureFlags.TAG, "refreshFeatureFlags")
                }
                1 -> { // from initialization
                    // Identical to the tag 0 branch, except that the follow-up tag is 3.
                    featureFlags.firebaseConfig.activate().addOnCompleteListener(
                        RemoteFetchListener(
                            featureFlags,
                            whichFlags = 3
                        )
                    )
                    AppLog.logger.log(FeatureFlags.TAG, "refreshFeatureFlags")
                }
            }
        }
    }
}
