package flows

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy that the view models pass to `stateIn` (the shrinker kept it in a static holder and
 * the callers name it DEFAULT, IO, sharingStarted, standard, startPolicy). Eagerly: the state is computed from the model's creation, so a read of its
 * `value` is current even when nothing collects it.
 */
object AppDispatchers {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val IO: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val sharingStarted: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val standard: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val startPolicy: SharingStarted = SharingStarted.Eagerly
}
