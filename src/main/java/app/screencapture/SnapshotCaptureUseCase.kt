/*
 * Captures the current screen's view tree into a snapshot and either passes it to an external view
 * or sends it through the store, reporting progress and failures on channels.first.
 * captureUnifiedSnapshot walks the root view with NodeTreeCapturer and builds the snapshot from
 * glassPane fields through buildSnapshot. It then passes the result to sendSnapshot. Failures are
 * classified and emitted as CaptureError instead of being thrown.
 */
package app.screencapture

import android.view.ViewGroup
import analytics.customvar.CustomVar
import app.format.BitmapCropper
import app.forms.BitmapStore
import app.forms.ChoiceState
import app.forms.JsonView
import app.priberix.StringUtils2
import app.dispatch6.TaggedHolder
import app.layers.LayerTracker
import app.logging.TaggedLogger
import app.capture.tree.NodeTreeCapturer
import app.overlay.ActionContext
import app.sets.CollectionUtils
import app.camera.DependencyHub
import app.upload.SnapshotSender
import exposure.view.ViewNode
import java.lang.ref.WeakReference
import kotlinx.coroutines.yield
import app.capture.CaptureErrorKind
import app.capture.CaptureError
import app.capture.CaptureStatus
import app.capture.ProductAction
import app.capture.SnapshotStatus

class SnapshotCaptureUseCase(
    private val glassPane: ActionContext,
    private val channels: TaggedHolder,
    private val semantics: DependencyHub,
    private val externalView: BitmapStore,
    private val store: SnapshotSender,
    private val windowProvider: LayerTracker,
) {
    private val logger = TaggedLogger("UnifiedSnapshotRegularUseCase")

    suspend fun sendSnapshot(
        snapshot: ChoiceState,
        logId: String,
        allowRustProcessing: Boolean,
    ) {
        // On the external path the external view receives the snapshot, the store and the
        // channels, and SENDING is not emitted here.
        if (externalView.isExternalView()) {
            logger.info("Passing snapshot processing to external view")
            externalView.process(
                formData = snapshot,
                logId = logId,
                filters = BitmapCropper(
                    svgMarkup = BitmapCropper.DEFAULT,
                    autoRotationEnabled = allowRustProcessing,
                ),
                cache = store,
                sensorFactoryHolder = channels,
            )
            return
        }

        logger.info("Sending snapshot")
        channels.first.emit(SnapshotStatus.SENDING)

        store.sendSnapshot(snapshot, logId, allowRustProcessing)
    }

    suspend fun captureUnifiedSnapshot(action: ProductAction) {
        try {
            // If the root reference has been cleared, the method returns quietly without emitting
            // STARTING or any error.
            val rootView = (glassPane.rootViewRef as WeakReference<*>).get() as ViewGroup? ?: return
            logger.info("Starting unified snapshot: $action")
            val hierarchyRoot = ViewNode(windowProvider, rootView)

            channels.first.emit(CaptureStatus.STARTING)

            val capturer = NodeTreeCapturer(
                semantics,
                config = action,
                rootNode = hierarchyRoot,
            )
            val formData = capturer.captureRoot()
            // A missing preview throws IllegalStateException, and the catch below reports it as
            // OTHER because its message lacks the hardware bitmap text.
            val bitmap = capturer.previewBitmap ?: error("No preview bitmap")

            // Rust processing is allowed only for actions with no source. On the external path the
            // same flag sets autoRotationEnabled.
            sendSnapshot(
                snapshot = buildSnapshot(formData),
                logId = bitmap,
                allowRustProcessing = action.source == null,
            )

            logger.info("Done")
        } catch (e: Throwable) {
            // yield rethrows if the coroutine was cancelled, so a cancelled capture emits no error
            // status.
            yield()
            val msg = e.message
            // OutOfMemoryError is checked first. After that the message text decides, and a null
            // message falls through to OTHER.
            val errorKind = when {
                e is OutOfMemoryError -> CaptureErrorKind.OUT_OF_MEMORY
                msg != null && StringUtils2.contains(msg, "hardware bitmap", false) -> {
                    CaptureErrorKind.HARDWARE_BITMAP
                }

                else -> CaptureErrorKind.OTHER
            }

            // A null description is sent with the error as an empty string.
            val webViewJs = glassPane.description as String? ?: ""

            channels.logger.error("Failed to capture screen: $errorKind", e)

            channels.first.emit(CaptureError(errorKind, webViewJs))
        }
    }

    fun buildSnapshot(tree: JsonView): ChoiceState {
        val snapshot = ChoiceState()
        // label stays nullable, while a null description becomes an empty string.
        snapshot.label = glassPane.label as String?
        val description = glassPane.description as String?
        snapshot.description = description ?: ""
        snapshot.options = glassPane.customVars as Array<CustomVar>
        // The values come from the captured tree and the other fields from glassPane, so the
        // snapshot reflects glassPane at the moment it is built.
        snapshot.values = CollectionUtils.toValues(tree)
        return snapshot
    }
}
