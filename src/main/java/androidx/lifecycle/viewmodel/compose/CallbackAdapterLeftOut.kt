// Left out of the build (build/left-out.txt): the first commit's lines that CallbackAdapter.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CallbackAdapter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 60345975,
// 834ac7fd, b829c219, 3dfaced0, cea61e95, bbba7b44.
package androidx.lifecycle.viewmodel.compose
import androidx.room.TaskRunnable
import core.ZoomState
import coroutines.Job
import app.compose.screens.MutableState
import support.Logger
class CallbackAdapter constructor(
) : PropertyDelegateProvider<Any?, Any?>,
    ActivityResultCallback<Any?> {
    fun onScaleGesture(event: GestureEvent) {
        if (event is FloatValue) {
            if (controller != null) {
                if (!controller.isCameraAttached()) {
                    Logger.warn("CameraController", "Use cases not attached to camera.")
                } else if (!controller.pinchToZoomEnabled) {
                    Logger.debug("CameraController", "Pinch to zoom disabled.")
                } else {
                    Logger.debug("CameraController", "Pinch to zoom with scale: " + scale)
                }
            }
        } else {
        }
    }
    override fun onImageAvailable(imageReader: ImageReader) {
        when (this.kind) {
            else -> {
                try {
                    if (image != null) {
                        Logger.warn(
                        )
                    }
                } catch (illegalStateException: IllegalStateException) {
                }
            }
        }
    }
}
