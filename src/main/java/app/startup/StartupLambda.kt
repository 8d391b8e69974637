/*
 * Runs one startup step for StartupViewModel. Kind 1 sends AppReadyEvent with the provided startup
 * info first. Only then does it mark the owner ready and update its state with false.
 */
package app.startup

import logging.Logger

/**
 * Startup steps run by [StartupViewModel]; [kind] selects which one.
 */
class StartupLambda(
    val kind: Int,
    val owner: StartupViewModel
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> owner.sendEvent(ForceAppUpdateEvent)
            1 -> {
                Logger.i("App is ready, send event")
                owner.sendEvent(AppReadyEvent(owner.startupInfoProvider.provide()))
                owner.ready = true
                owner.updateState(false)
            }
            else -> owner.startupTask.execute()
        }
        return Unit
    }
}
