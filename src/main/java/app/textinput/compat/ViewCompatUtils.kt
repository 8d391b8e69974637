/*
 * Groups thin wrappers over newer Android view, accessibility, context, scheduling and camera APIs
 * as extension functions. addVisibleLineBounds computes which text lines fall inside a rectangle
 * and adds each line's bounds to a cursor-anchor builder. Most other members forward their
 * arguments unchanged to one same-named platform call.
 */
package app.textinput.compat

import android.app.ActivityOptions
import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.widget.TextView
import app.core.TextLayout
import app.graphics2.Rect2
import app.bridge.ProxyHolder

object ViewCompatUtils {
    fun addVisibleLineBounds(
        builder: CursorAnchorInfo.Builder,
        textLayoutResult: TextLayout,
        bounds: Rect2,
    ) {
        // An empty rectangle adds no line bounds.
        if (bounds.isEmpty()) return

        val line = textLayoutResult.paragraph
        // Both line indexes are clamped to 0 through lineCount - 1, e.g. lineCount 5 caps a lower
        // position at 4, and a layout with no lines clamps to 0.
        val topLine = line.getLineForVerticalPosition(bounds.top).coerceIn(0, (line.lineCount - 1).coerceAtLeast(0))
        val bottomLine = line.getLineForVerticalPosition(bounds.bottom).coerceIn(0, (line.lineCount - 1).coerceAtLeast(0))

        for (i in topLine..bottomLine) {
            builder.addVisibleLineBounds(
                textLayoutResult.getLineLeft(i),
                line.getLineTop(i),
                textLayoutResult.getLineRight(i),
                line.getLineBottom(i),
            )
        }
    }

    fun Context.viewCompatCreateDeviceContext(deviceId: Int): Context = createDeviceContext(deviceId)

    /**
     * Scopes the scheduler to the fixed namespace string passed to forNamespace.
     */
    fun JobScheduler.getViewCompatWorkManagerJobScheduler(): JobScheduler =
        forNamespace("androidx.work.systemjobscheduler")

    val actionScrollInDirection: AccessibilityNodeInfo.AccessibilityAction
        get() = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    fun VelocityTracker.getViewCompatAxisVelocity(axis: Int): Float = getAxisVelocity(axis)

    fun AccessibilityNodeInfo.getViewCompatBoundsInWindow(outBounds: Rect) {
        getBoundsInWindow(outBounds)
    }

    fun AccessibilityNodeInfo.getViewCompatContainerTitle(): CharSequence? = containerTitle

    /**
     * Both this and getContextDeviceId return the same deviceId property.
     */
    fun Context.getViewCompatDeviceId(): Int = deviceId

    fun Context.getContextDeviceId(): Int = deviceId

    fun ViewConfiguration.viewCompatGetScaledMaximumFlingVelocity(
        deviceId: Int,
        axes: Int,
        source: Int,
    ): Int = getScaledMaximumFlingVelocity(deviceId, axes, source)

    fun ViewConfiguration.viewCompatGetScaledMinimumFlingVelocity(
        deviceId: Int,
        axes: Int,
        source: Int,
    ): Int = getScaledMinimumFlingVelocity(deviceId, axes, source)

    fun AccessibilityNodeInfo.isViewCompatAccessibilityDataSensitive(): Boolean = isAccessibilityDataSensitive

    fun AccessibilityManager.isViewCompatRequestFromAccessibilityTool(): Boolean = isRequestFromAccessibilityTool

    fun AccessibilityEvent.setViewCompatAccessibilityDataSensitive(sensitive: Boolean) {
        setAccessibilityDataSensitive(sensitive)
    }

    fun AccessibilityNodeInfo.setViewCompatAccessibilityDataSensitive(sensitive: Boolean) {
        setAccessibilityDataSensitive(sensitive)
    }

    fun TextView.viewCompatSetLineHeight(unit: Int, lineHeight: Float) {
        setLineHeight(unit, lineHeight)
    }

    fun ProxyHolder.setViewCompatControlSettingsOverride() {
        // On earlier releases nothing is set; from UPSIDE_DOWN_CAKE the control-settings override
        // option is set to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            setCaptureRequestOption(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
        }
    }

    /**
     * Always turns identity sharing off for these options.
     */
    fun ActivityOptions.viewCompatDisableShareIdentity() {
        setShareIdentityEnabled(false)
    }
}
