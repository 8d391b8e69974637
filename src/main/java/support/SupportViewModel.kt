package support

import kotlinx.coroutines.channels.SendChannel

/** The support screen's state holder; its events go to the screen (CloseScreen closes it). */
interface SupportViewModel {
    val events: SendChannel<Any>
}
