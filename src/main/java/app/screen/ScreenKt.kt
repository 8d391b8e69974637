/*
 * Composes the complete-info payment screen. It observes the view model for a UI state and an
 * event stream, handles events through a remembered ComposeLambda of kind 0, remembers a back
 * handler and renders everything through PaymentScaffold. Changed bits for each parameter are
 * folded into dirty, which decides whether to compose and whether the remembered handlers are
 * rebuilt. Afterwards a restart lambda is stored on the scope so the function can run again with
 * its original arguments.
 */
package app.screen

import androidx.compose.runtime.Composer

import kotlinx.coroutines.CoroutineScope as d0_2

import completeinfo.CompleteInfoViewModel

import composables.ViewModelStates

import design.PaymentScaffolds

import dj0.i_2

import eventobserver.EventObservers

import app.events3.SerializableUiState
import app.events3.UiState

import restart.ScreenRestartLambda

fun screen(
    viewModel: CompleteInfoViewModel,
    onSuccess: Function0<Unit>,
    onBack: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.a0(29228083)
    // Each parameter adds one bit: 4, 32 or 256 when i returns true for it, else 2, 16 or 128.
    // Example: changed 0 with all three false gives 146, and 146 and 0x93 = 146, so the else
    // branch runs; with viewModel true it gives 148, and 148 and 0x93 = 144, so the body composes.
    val dirty = changed or
        (if (composerImpl.i(viewModel)) 4 else 2) or
        (if (composerImpl.i(onSuccess)) 32 else 16) or
        (if (composerImpl.i(onBack)) 256 else 128)
    if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
        val pair = ViewModelStates.observeViewModel(viewModel, composerImpl, dirty and 0xe, 6)
        val uiState = pair.first as UiState
        val events = pair.second as i_2
        val onBackBits = dirty and 0x380
        // Nonzero when i returned true for onSuccess (32) or for onBack (256).
        val callbacksChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if (onBackBits == 256) 1 else 0)
        var eventHandler = composerImpl.M()
        val empty = Composer.Empty
        // Remembered handlers are rebuilt only when their callbacks change
        if (callbacksChanged != 0 || eventHandler == empty) {
            // onBack becomes primaryAction and onSuccess secondaryAction, so a ReadyAction runs
            // onBack and then onSuccess.
            eventHandler = ComposeLambda(onBack, onSuccess, 0)
            composerImpl.j0(eventHandler)
        }
        EventObservers.ObserveEventsWithLifecycle(
            events,
            null,
            eventHandler as Function2<SerializableUiState, d0_2, Unit>,
            composerImpl,
            0,
            2
        )
        val onBackChanged = if (onBackBits == 256) 1 else 0
        var backHandler = composerImpl.M()
        if (onBackChanged != 0 || backHandler == empty) {
            // Rebuilt only on onBack's bit, since onBack is the only callback passed to it.
            backHandler = CallbackLambda(0, onBack)
            composerImpl.j0(backHandler)
        }
        // Shifting dirty left by 3 moves the viewModel bits (0xe) into 0x70, the slot of
        // viewModel's place as the second argument; for example 4 shl 3 = 32. onBackBits already
        // sit in the third argument's slot.
        PaymentScaffolds.PaymentScaffold(
            uiState,
            viewModel,
            onBack,
            backHandler as Function0<Unit>,
            composerImpl,
            ((dirty shl 3) and 0x70) or onBackBits
        )
    } else {
        composerImpl.S()
    }
    // Register the restart block used when this scope recomposes
    val scope = composerImpl.s()
    if (scope != null) {
        // Passes the incoming changed, not dirty.
        scope.d = ScreenRestartLambda(viewModel, onSuccess, onBack, changed, 1)
    }
}
