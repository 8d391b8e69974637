/*
 * Two reset helpers that hand work to CoroutineLauncher on Dispatchers.Main. One wraps the
 * repository's ApiRequestResult. The other stops the scroll animator and dispatches any pending
 * job it finds.
 */
package app.checkout

import api.ApiRequestResult
import app.coroutines.ApiTaskLambda
import app.flow.DispatchSuspendLambda
import app.screencapture.ScrollCaptureController
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

suspend fun resetCheckoutFromResult(authRepository: AuthRepository) {
    val apiRequestResult: ApiRequestResult = authRepository.apiRequestResult
    CoroutineLauncher.runWithContext(ApiTaskLambda(apiRequestResult, 3), Dispatchers.Main)
}

suspend fun resetCheckoutPendingJob(authRepository: AuthRepository) {
    val controller: ScrollCaptureController = authRepository.scrollCaptureController
    // The running flag is cleared even when no pending job exists.
    controller.animator.isRunning.set(false)
    val pendingJob = controller.pendingJob
    if (pendingJob != null) {
        // The field is nulled before dispatch, so a repeated call finds nothing and dispatches
        // nothing.
        controller.pendingJob = null
        CoroutineLauncher.runWithContext(DispatchSuspendLambda(pendingJob, 5), Dispatchers.Main)
    }
}
