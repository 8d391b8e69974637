// Left out of the build (build/left-out.txt): the first commit's lines of app/ui3/LoyaltySettings.kt that do not
// compile, moved here unchanged. Why: supportsBackwardCompatible is CameraX's camera2 capability check
// (androidx.camera.camera2.internal's CameraValidator copy) on the camera manager under its shrunk name w.p_2,
// which exists nowhere; no project file calls it.
package app.ui3

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException

/**
 * Returns true only when the capability list contains BACKWARD_COMPATIBLE. A null list gives
 * false.
 */
@Throws(InitializationException::class)
fun supportsBackwardCompatible(cameraId: String, manager: w.p_2): Boolean {
    // Under Robolectric no camera is queried and support is assumed.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    var isBackward = false
    try {
        val properties = manager.b(cameraId)

        val availableCapabilities =
            properties.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        if (availableCapabilities != null) {
            for (capability in availableCapabilities) {
                if (capability
                    == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                ) {
                    isBackward = true
                    break
                }
            }
        }
    } catch (e: CameraAccessExceptionCompat) {
        // Access failures surface as InitializationException, as declared in @Throws.
        throw InitializationException(CameraUnavailableException(e))
    }
    return isBackward
}
