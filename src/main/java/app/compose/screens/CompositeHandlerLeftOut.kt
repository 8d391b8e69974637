// Left out of the build (build/left-out.txt): the first commit's lines that CompositeHandler.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CompositeHandler.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975,
// 53e54663, b5a85142, 25713d93, 3dfaced0.
package app.compose.screens
import control.Cancellable
import events.MessagingEvent
import insets.InsetsListener
import logging.AppLogger
class CompositeHandler(@JvmField val kind: Int) : Callback, InsetsListener, Cancellable, PayloadTransformer,
    ErrorHandler, ComponentProvider, com.google.crypto.tink.internal.i_2, TaskContinuation, Hook, Listener,
    ObjectConstructor<Any?> {
    override fun toThrowable(error: HttpError): Throwable {
    }
    fun logMessage(message: String) {
        val logger = AppLogger.root
        logger.debug(message)
    }
}
