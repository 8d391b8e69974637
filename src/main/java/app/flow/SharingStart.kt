package app.flow

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy that the view models pass to `stateIn` (the shrinker kept it in a static holder and
 * the callers name it DEFAULT). Eagerly: the state is computed from the model's creation, so a read of its
 * `value` is current even when nothing collects it.
 */
object SharingStart {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
