/*
 * Two loaders that each take a controller from the AuthRepository and wrap it, with the request,
 * in an action object. CoroutineLauncher then runs that action with Dispatchers.Main.
 */
package app.checkout

import app.compose.screens.SuspendAction
import app.screencapture.ActiveInstrumentLoader
import app.screencapture.ScrollCaptureController
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import net.sydalor.NetworkResponse

suspend fun loadCheckoutFromRepository(authRepository: AuthRepository, request: NetworkResponse) {
    val instrumentController = authRepository.instrumentController
    CoroutineLauncher.runWithContext(ActiveInstrumentLoader(instrumentController, request), Dispatchers.Main)
}

suspend fun loadCheckoutFromScroll(authRepository: AuthRepository, request: NetworkResponse) {
    val controller: ScrollCaptureController = authRepository.scrollCaptureController
    // Unlike the instrument path, this wraps the scroll capture controller in a SuspendAction,
    // which also takes the constant 2.
    CoroutineLauncher.runWithContext(SuspendAction(controller, request, 2), Dispatchers.Main)
}
