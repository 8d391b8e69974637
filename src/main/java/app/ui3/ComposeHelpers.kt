/*
 * Small Compose building blocks for an uppercased label drawn on the reward highlight background,
 * the modifier that draws that background, and a camera permission screen. The permission screen
 * feeds a granted flag, remembered message suppliers and a remembered result dispatcher into a
 * camera permission dialog.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.md.mcdonalds.gomcdo.R

@Composable
fun UppercaseText(
        text: String,
        modifier: Modifier = Modifier
) {
    Text(
            text = text.uppercase(),
            modifier = modifier.rewardSpecialMessageBackground(),
            style = McDoTypography.current.labelStyle
    )
}

@Composable
fun Modifier.rewardSpecialMessageBackground(
        color: Color = CornerShapes.current.palette.highlight
): Modifier
{
    // The radius comes from LargeCornerShapes, while the default colour comes from the
    // CornerShapes palette.
    val radius = LargeCornerShapes.current.radius

    // Only the top-start and bottom-end corners are rounded.
    val backgroundMod: Modifier = this.background(color, RoundedCornerShape(topStart = radius, bottomEnd = radius))

    // Padding comes after the background, so the background spans the padded area and the content
    // sits inset inside it.
    return backgroundMod.padding(ResourceDimens.dimension(R.dimen.small))
}

@Composable
fun CameraPermissionRequest(
        item: ItemModel,
        modifier2: Modifier,
        onResult: (Boolean) -> Unit
) {
    val settingsLauncher = PhoneAndPermissionScreens.rememberAppSettingsLauncher()
    val isGranted = PermissionStatusUtils.isGranted(item.status)
    // Padding is applied after verticalScroll, so it scrolls with the content instead of staying
    // fixed at the edges.
    val modifier = modifier2.fillMaxSize()
        .verticalScroll(rememberScrollState(), true)
        .padding(ResourceDimens.dimension(R.dimen.large))
    // Both suppliers are remembered without keys, so they are created once and kept across
    // recompositions.
    val inAppMessageSupplier = remember { InAppMessageSupplier(variant = 14) }
    // The dispatcher is keyed on onResult, item and the launcher, so a new one is built whenever
    // any of them changes and the dialog never holds a stale callback.
    val lambdaDispatcher = remember(onResult, item, settingsLauncher) { LambdaDispatcher(onResult, item, settingsLauncher, 9) }
    val inAppMessageSupplier2 = remember { InAppMessageSupplier(variant = 15) }
    PermissionDialogsKt.CameraPermissionDialog(
        isGranted,
        R.string.ask_for_activate_sat_qr_code_camera_description,
        inAppMessageSupplier,
        lambdaDispatcher,
        modifier,
        inAppMessageSupplier2,
        false
    )
}
