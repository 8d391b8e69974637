/*
 * Applies the constructor's boolean flag to the target object when run on some thread; kind picks
 * how target is cast and what changes. Kind 0 compares the flag with the target's field a and, on
 * a change, either starts a listener chain or fails a pending completer. Kind 1 toggles a
 * ChallengeActivity between see-through and opaque. Kind 2 forwards the pair to a static call. Any
 * other kind sets G on the target.
 */
package app.camera2

import app.ui2.rg_2
import androidx.camera.core.CameraControl.OperationCanceledException
import android.graphics.drawable.ColorDrawable
import app.camera2.d_2
import co.ixbenia.sdk.ChallengeActivity
import io.didomi.sdk.e3_2
import m0.i_2
import app.camera.g_2
import app.camera.y_2

// Runs one of several small tasks; [kind] selects which one.
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Takes the same three values with flag and target swapped, so either order builds an
     * identical runnable.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    /**
     * Target must be the type the kind expects, or the cast throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            DISPATCH_CANCELLATION_EVENT -> {
                val cameraControlState = target as d_2
                // Setting the same value again does nothing.
                if (cameraControlState.a != flag) {
                    cameraControlState.a = flag
                    if (flag) {
                        // The chain starts only while b is set, and b is then cleared, so one
                        // switch-on starts it once.
                        if (cameraControlState.b) {
                            val control = cameraControlState.c
                            i_2.e(rg_2.b(g_2(control, 1)))
                                .addListener(a00.d_2(cameraControlState, 10), cameraControlState.d)
                            cameraControlState.b = false
                        }
                    } else {
                        // On switch-off, a pending completer g is failed with this exception and
                        // nulled so it is not completed twice.
                        val cancellationException = OperationCanceledException("The camera control has became inactive.")
                        val completer = cameraControlState.g
                        if (completer != null) {
                            completer.d(cancellationException)
                            cameraControlState.g = null
                        }
                    }
                }
            }
            DISPATCH_SHOW_ACTIVITY_EVENT -> {
                val status = flag
                val activity = target as ChallengeActivity
                if (status) {
                    activity.overridePendingTransition(0, 0)
                }
                val binding = activity.p
                // True hides binding.a and clears the window background (ColorDrawable 0 is
                // transparent); false restores full alpha and opaque white (-1 is 0xFFFFFFFF).
                binding.a.alpha = if (status) 0.0f else 1.0f
                activity.window.setBackgroundDrawable(
                    ColorDrawable(
                        if (status) 0 else -1
                    )
                )
            }
            DISPATCH_CONSENT_REQUIRED_EVENT -> io.didomi.sdk.notice.ctv.a_2.B(
                flag,
                target as e3_2
            )
            else -> {
                // Reached for every kind except 0, 1 and 2.
                val manager = target as y_2
                manager.G = flag
                if (flag && (manager.L == 4 || manager.L == 5)) {
                    manager.K(false)
                }
            }
        }
    }

    private companion object {
        const val DISPATCH_CANCELLATION_EVENT = 0
        const val DISPATCH_SHOW_ACTIVITY_EVENT = 1
        const val DISPATCH_CONSENT_REQUIRED_EVENT = 2
    }
}
