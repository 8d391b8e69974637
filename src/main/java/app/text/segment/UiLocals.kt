package app.text.segment

import androidx.compose.runtime.staticCompositionLocalOf
import app.ui.context.BusyIndicator

/**
 * The screens' composition locals that BaseVehicleEditFragment reads (no file holds them): the busy holder, which the
 * vehicle form marks busy before it adds or saves. No screen provides another one, so each reader gets the default.
 */
object UiLocals {
    val localBusyHolder = staticCompositionLocalOf<Any> { BusyIndicator() }
}
