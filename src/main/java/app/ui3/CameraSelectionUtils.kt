/*
 * Narrows available camera ids through an optional filter, and builds a web-view navigation
 * target. filterCameraIds asks findCameraIdByLensFacing for one default id, "0" or "1", to drop.
 * It reads camera info for the remaining ids, lets the filter choose among them and returns the
 * chosen ids. Camera access failures come out as InitializationException.
 */
package app.ui3

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import app.camera.CameraInfoSource
import app.camera.compat.CameraCharacteristicsSource
import app.camera.info.CameraInfoProvider
import app.camera.selector.CameraFilter
import app.di6.NavigateToWebView
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay

/**
 * When both default cameras "0" and "1" are available, returns the id of the one that can be skipped
 * because the other default camera already has the requested lens facing.
 */
@Throws(CameraAccessExceptionCompat::class)
internal fun findCameraIdByLensFacing(
    cameraCharacteristicsCompat: CameraCharacteristicsSource,
    lensFacing: Int?,
    availableCameraIds: ArrayList<String>
): String? {
    // Stays null, so nothing is skipped, unless lensFacing is given, both "0" and "1" are present
    // and a rule below matches.
    var cameraId: String? = null
    if (lensFacing != null
        && availableCameraIds.contains("0")
        && availableCameraIds.contains("1")
    ) {
        when (lensFacing) {
            // Example: lensFacing 1 with camera "0" reporting LENS_FACING_BACK returns "1", so of
            // the two defaults only "0" reaches the filter.
            1 -> {
                if (cameraCharacteristicsCompat.getCharacteristics("0")
                        .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
                            ) {
                    cameraId = "1"
                }
            }

            // Mirror case: lensFacing 0 with camera "1" reporting LENS_FACING_FRONT returns "0".
            // Any other lensFacing value returns null.
            0 -> {
                if (cameraCharacteristicsCompat.getCharacteristics("1")
                        .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
                            ) {
                    cameraId = "0"
                }
            }
        }
    }
    return cameraId
}

@Throws(InitializationException::class)
internal fun filterCameraIds(
    cameraManagerCompat: CameraInfoSource,
    cameraFilters: CameraFilter?,
    availableCameraIds: ArrayList<String>
): ArrayList<String> {
    return try {
        val finalCameraIds = arrayListOf<String>()

        if (cameraFilters == null) {
            for (availableCameraId in availableCameraIds) {
                finalCameraIds.add(availableCameraId)
            }
        } else {
            // An IllegalStateException during the lookup becomes null, so no id is skipped and
            // every camera goes to the filter.
            val lensFacingCameraId = try {
                findCameraIdByLensFacing(
                    cameraManagerCompat.characteristicsSource,
                    cameraFilters.getLensFacing(),
                    availableCameraIds
                )
            } catch (ignored: IllegalStateException) {
                null
            }

            val filteredCameras = arrayListOf<CameraInfoProvider>()
            for (availableCameraId in availableCameraIds) {
                // Example: ids ["0","1","2"] with skip id "1" give the filter info for "0" and "2"
                // only.
                if (availableCameraId == lensFacingCameraId) continue

                filteredCameras.add(
                    cameraManagerCompat.getCameraInfo(availableCameraId)
                )
            }

            val acceptedCameras = cameraFilters.filter(filteredCameras)
            for (camera in acceptedCameras) {
                // Result order follows what the filter returns, not availableCameraIds.
                finalCameraIds.add(camera.getCameraId())
            }
        }

        finalCameraIds
    } catch (e: CameraAccessExceptionCompat) {
        throw InitializationException(
            CameraUnavailableException(
                e
            )
        )
    } catch (e: CameraUnavailableException) {
        throw InitializationException(e)
    }
}

/**
 * Passes the uri with a null second argument and the default web-view display.
 */
fun createWebPage(uri: String): NavigateToWebView {
    return NavigateToWebView(uri, null, GenericWebViewDisplay.DEFAULT)
}
