/*
 * Resolves theme color attributes to color ints, scales or blends alpha, and tests lightness. It
 * also holds a composable that launches phone number verification through an activity-result
 * launcher.
 */
package app.ui3

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.g1_2
import app.feature2.RegisterVerifyPhoneViewModel
import app.phone.ActionRunner

@Composable
fun PhoneVerificationEffect(
    phoneNumberVerificationViewModel: RegisterVerifyPhoneViewModel,
    isVisible: Boolean,
) {
    val context = LocalContext.current
    // The launcher's result goes to the view model together with the current isVisible flag.
    val launcher = rememberLauncherForActivityResult(g1_2(7)) {
        phoneNumberVerificationViewModel.onResult(it, isVisible)
    }
    // Keyed on context, so the launch runs again only when the context changes.
    DisposableEffect(context) {
        ActionRunner.run(launcher, context)
    }
}

// Scales the color's own alpha by alpha / 255
fun withScaledAlpha(color: Int, alpha: Int): Int {
    // Integer math: a color with alpha 200 and alpha 128 gives 200*128/255 = 100 after truncation.
    return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
}

fun getColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
    val value = AttributeResolver.resolveAttribute(context, attr)
    val color: Int? = if (value != null) {
        val resourceId = value.resourceId
        // A non-zero resourceId means the attribute points to a color resource, which is loaded.
        // Otherwise data holds the literal color value.
        if (resourceId != 0) context.getColor(resourceId) else value.data
    } else {
        null
    }
    if (color != null) {
        return color
    }
    // Reached only when the attribute could not be resolved.
    return defaultColor
}

fun getColor(view: View, attr: Int): Int {
    val context = view.context
    // Unlike getColorOrDefault, there is no fallback: the value is taken from the required
    // resolver.
    val value = AttributeResolver.resolveRequiredAttribute(view.context, view.javaClass.canonicalName, attr)
    val resourceId = value.resourceId
    if (resourceId != 0) {
        return context.getColor(resourceId)
    }
    return value.data
}

fun isLight(color: Int): Boolean {
    // 0 (fully transparent black) is never treated as light. Otherwise a luminance above 0.5
    // counts as light.
    return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
}

// Draws overlay, with its alpha scaled by overlayAlpha, on top of background
fun blendOverlay(background: Int, overlayAlpha: Float, overlay: Int): Int {
    // With an overlay alpha of 255 and overlayAlpha 0.5, round(127.5) gives an alpha of 128 before
    // compositing.
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * overlayAlpha)),
        background
    )
}
