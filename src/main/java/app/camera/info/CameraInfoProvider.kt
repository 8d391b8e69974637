/*
 * Describes a camera's identity, sensor geometry, exposure, torch and zoom state, and supported
 * sizes, formats and frame-rate ranges; implementations supply every member except two defaults.
 * getCameraInfo hands back the receiver itself, and setDebugLogger writes into the global
 * RecapColors.debugLogger rather than into the implementation, so the last logger set applies to
 * all callers.
 */
package app.camera.info

import android.graphics.Rect
import android.util.Range
import android.util.Size
import androidx.lifecycle.LiveData
import app.callbacks.TrackingCallback
import app.debug.DebugLogger
import app.quirks.QuirkRegistry
import app.ui3.RecapColors
import java.util.concurrent.Executor

interface CameraInfoProvider {
    /**
     * Declared nullable, but the default body always returns this.
     */
    fun getCameraInfo(): CameraInfoProvider? {
        return this
    }

    /**
     * The logger is not kept per instance, so one provider's call replaces the logger for every
     * other provider.
     */
    fun setDebugLogger(debugLogger: DebugLogger) {
        RecapColors.debugLogger = debugLogger
    }

    fun addCallback(executor: Executor, callback: TrackingCallback)

    fun getCameraId(): String?

    fun getCameraName(): String?

    fun getExposureState(): ExposureState

    fun getImplementation(): Any

    fun getLensFacing(): Int

    fun getOperationState(): CartState

    fun getSensorRect(): Rect?

    fun getSensorRotation(): Int

    fun getSupportedCapabilities(): Set<*>

    fun getSupportedFeatures(): Set<Any>

    fun getSupportedOptions(): Set<*>

    fun getSupportedResolutions(param: Int): List<Size>

    fun getSupportedSizes(): List<Size?>

    fun getTorchLevel(): LiveData<Int?>

    fun getTorchState(): LiveData<Int?>

    fun getZoomState(): LiveData<*>

    fun getCameraQuirks(): QuirkRegistry?

    fun filterFpsRanges(param: Range<Int>?): List<Range<Int>?>

    fun getOutputFormat(param: Int): Int

    fun isFlashAvailable(): Boolean

    fun isTorchSupported(): Boolean

    fun registerListener(param: DayBusinessHourDto?)
}
