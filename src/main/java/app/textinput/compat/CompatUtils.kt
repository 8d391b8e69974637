/*
 * Small compatibility helpers that wrap newer Android platform calls as extension or plain
 * functions. One reads a boolean from the app's own manifest meta-data, logging each step and
 * defaulting to true. Others copy camera encoder profiles into the app's data classes, map a
 * camera's recommended ten-bit profile to a SurfaceFormat, forward typed Bundle and accessibility
 * getters, and register or unregister back callbacks on a popup's dispatcher.
 */
package app.textinput.compat

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.GET_META_DATA
import android.hardware.camera2.CameraCharacteristics
import android.media.EncoderProfiles
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.d3_2
import androidx.compose.ui.window.PopupLayout
import app.camera.TenBitProfiles
import app.camera.info.AudioProfileData
import app.camera.info.EncoderProfilesData
import app.camera.info.VideoProfileData
import app.di.CameraCharacteristicsCompat
import app.graphics.toRectF
import crashlog.AutoInitActivityCallbacks
import app.graphics2.Rect2
import app.graphics2.SurfaceFormat
import java.io.Serializable
import java.util.ArrayList

object CompatUtils {

    /**
     * Returns false only when the meta-data bundle holds CS_AUTOSTART_KEY with a false value;
     * every other outcome returns true.
     */
    fun isSolrarenAutostartEnabled(context: Context): Boolean {
        try {
            // On TIRAMISU and later the ApplicationInfoFlags overload is used; older releases take
            // the int-flag overload, whose deprecation warning is suppressed.
            val ai = if (SDK_INT >= TIRAMISU) {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.ApplicationInfoFlags.of(GET_META_DATA.toLong()),
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getApplicationInfo(context.packageName, GET_META_DATA)
            }
            // A null metaData bundle counts as absent, so the log reports false and the method
            // falls through to true.
            val isMetaDataPresent =
                ai.metaData != null && ai.metaData.containsKey(CS_AUTOSTART_KEY)
            AutoInitActivityCallbacks.logger.getValue().info("Is Solraren meta-data present in the manifest: $isMetaDataPresent")
            if (isMetaDataPresent) {
                // The key is present here, so the stored boolean is what gets logged and returned.
                val csAutoStartValue = ai.metaData?.getBoolean(CS_AUTOSTART_KEY) ?: true
                AutoInitActivityCallbacks.logger.getValue()
                    .info("Solraren meta-data value in the manifest is: $csAutoStartValue")
                return csAutoStartValue
            }
        } catch (e: Exception) {
            // Any lookup failure is logged rather than rethrown, and control reaches the default
            // below.
            AutoInitActivityCallbacks.logger.getValue().info("Failed to get meta-data in the manifest: $e")
        }
        // Missing meta-data, a missing key or a caught exception all end here with true.
        return true
    }

    /**
     * Copies each audio and video profile field by field into plain data objects, keeping list
     * order, and packs them with the duration and file format.
     */
    fun EncoderProfiles.toEncoderProfilesData(): EncoderProfilesData =
        EncoderProfilesData.create(
            this.defaultDurationSeconds,
            this.recommendedFileFormat,
            this.audioProfiles.map {
                AudioProfileData(
                    it.codec,
                    it.mediaType,
                    it.bitrate,
                    it.sampleRate,
                    it.channels,
                    it.profile,
                )
            },
            this.videoProfiles.map {
                VideoProfileData(
                    it.codec,
                    it.mediaType,
                    it.bitrate,
                    it.frameRate,
                    it.width,
                    it.height,
                    it.profile,
                    it.bitDepth,
                    it.chromaSubsampling,
                    it.hdrFormat,
                )
            },
        )

    /**
     * These Bundle helpers forward key and clazz unchanged to the platform overloads that take a
     * Class.
     */
    fun <T : Parcelable?> Bundle.getParcelableCompat(key: String?, clazz: Class<T>): T? {
        return getParcelable(key, clazz)
    }

    fun <T : Parcelable?> Bundle.getParcelableArrayCompat(key: String?, clazz: Class<T>): Array<T?>? {
        return getParcelableArray(key, clazz)
    }

    fun <T : Parcelable?> Bundle.getParcelableArrayListCompat(
        key: String?,
        clazz: Class<out T>,
    ): ArrayList<T?>? {
        return getParcelableArrayList(key, clazz)
    }

    /**
     * Returns null both when the camera reports no recommended profile and when
     * TenBitProfiles.byProfile yields null for the reported value.
     */
    fun CameraCharacteristicsCompat.getTenBitDynamicRangeProfile(): SurfaceFormat? {
        val recommendedProfile = this.get(
            CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE,
        )
        return recommendedProfile?.let { TenBitProfiles.byProfile[it] }
    }

    fun <T : Serializable?> Bundle.getSerializableCompat(
        key: String?,
        clazz: Class<T>,
    ): T? {
        return getSerializable(key, clazz)
    }

    fun <T : Parcelable?> Bundle.getSparseParcelableArrayCompat(
        key: String?,
        clazz: Class<out T>,
    ): SparseArray<T?>? {
        return getSparseParcelableArray(key, clazz)
    }

    fun AccessibilityNodeInfo.getAccessibilityUniqueId(): String? {
        return uniqueId
    }

    fun AccessibilityNodeInfo.isAccessibilityTextSelectable(): Boolean {
        return isTextSelectable
    }

    /**
     * A null callback, or a popup with no dispatcher, leaves nothing registered; otherwise it is
     * added at overlay priority.
     */
    fun registerBackCallback(window: PopupLayout, callback: d3_2?) {
        callback?.let { callback ->
            window.findOnBackInvokedDispatcher().run {
                this?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
            }
        }
    }

    /**
     * Manifest meta-data key read by isSolrarenAutostartEnabled.
     */
    private const val CS_AUTOSTART_KEY = "com.solraren.android.autostart"

    /**
     * Must receive the same callback object passed to registerBackCallback; null does nothing.
     */
    fun unregisterBackCallback(window: PopupLayout, callback: d3_2?) {
        callback?.let {
            window.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(it)
        }
    }

    /**
     * Both the editor bounds and the handwriting bounds are set from the same rectangle.
     */
    fun CursorAnchorInfo.Builder.setEditorBoundsInfo(bounds: Rect2) {
        setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toRectF())
                .setHandwritingBounds(bounds.toRectF())
                .build(),
        )
    }
}
