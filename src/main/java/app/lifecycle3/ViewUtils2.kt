/*
 * Small view and window helpers: a wall-clock source, an endpoint chooser keyed on a flag bit, a
 * test for views that are empty, zero-sized or debug overlays, and a PixelCopy call for a whole
 * window.
 */
package app.lifecycle3

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window

object ViewUtils2 {
    /** The clock of DebugLogWriter's timestamps (DebugLogStorage hands it over as the writer's logger). */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Only bit 2 of urlType matters: 1 (binary 01) gets the first endpoint, 3 (binary 11) the
     * last.
     */
    fun getSdkMetricUrl(urlType: Int): String = when {
        (urlType and 2) == 0 ->
            "https://qa-mock-server.sdkvendor.example/log/sdkmetric"
        "release" != "release" ->
            "https://dc-monitor-staging-eu-west-1.sdkvendor-staging.example/log/sdkmetric"
        else ->
            "https://l.sdkvendor.example/log/sdkmetric"
    }

    /**
     * Checks run in order: any zero dimension wins, then React Native debug overlays (bare or
     * alone in a ReactViewGroup) count as placeholders, and a Compose host never does.
     */
    fun isPlaceholderView(view: View): Boolean {
        return view.width == 0 || view.height == 0 || run {
            val viewClassName = view.javaClass.name
            if (viewClassName == REACT_NATIVE_DEBUG_OVERLAY || (
                    view is ViewGroup &&
                        viewClassName == REACT_NATIVE_RECT_VIEW_GROUP &&
                        view.childCount == 1 &&
                        view.getChildAt(0).javaClass.name == REACT_NATIVE_DEBUG_OVERLAY
                    )
            ) {
                return true
            }

            if (viewClassName == ANDROID_COMPOSE_VIEW) {
                return false
            }

            val hasNoChildren = (view as? ViewGroup)?.childCount == 0

            val isVisible = view.visibility == View.VISIBLE
            val background = view.background
            val isReadyViewBackground = background.run {
                // shr 24 leaves the alpha byte: a color 0x00FF0000 gives 0 and counts as
                // transparent, while 0x80FF0000 gives -128.
                this == null || (this is ColorDrawable && ((color shr 24) == 0))
            }

            val allChildrenHaveEmptySize = (view as? ViewGroup)?.takeIf {
                    group -> group.childCount > 0
            }?.run {
                (0 until childCount).map(::getChildAt).all { it.width == 0 || it.height == 0 }
            } ?: false

            // So only a visible ViewGroup without its own fill, holding no children or only
            // zero-sized ones, qualifies.
            view is ViewGroup && isVisible && isReadyViewBackground &&
                (hasNoChildren || allChildrenHaveEmptySize)
        }
    }

    internal fun copyToBitmap(
        source: Window,
        dest: Bitmap,
        listener: PixelCopy.OnPixelCopyFinishedListener,
        handler: Handler?,
    ) {
        // A null handler throws instead of copying; the null source rect asks PixelCopy for the
        // whole window.
        handler?.let { h ->
            PixelCopy.request(source, null, dest, listener, h)
        } ?: throw IllegalArgumentException("window is not drawn yet")
    }

    private const val REACT_NATIVE_RECT_VIEW_GROUP = "com.facebook.react.views.view.ReactViewGroup"
    private const val REACT_NATIVE_DEBUG_OVERLAY = "com.facebook.react.views.debuggingoverlay.DebuggingOverlay"
    private const val ANDROID_COMPOSE_VIEW = "androidx.compose.ui.platform.AndroidComposeView"
}
