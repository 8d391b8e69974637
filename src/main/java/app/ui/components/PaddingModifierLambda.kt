package app.ui.components

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import w3.k0_2
import w3.l0_2

/**
 * Graphics layer with a fixed [scale], pivoting at the start edge, vertically centred.
 */
internal fun fixedScaleFromStartLayer(scale: Float): l0_2.() -> Unit = {
    h(scale)
    n(k0_2.h(0.0f, 0.5f))
}

/**
 * Inspector information for a padding of [padding] dp.
 */
internal fun paddingInspectorInfo(padding: Float): InspectorInfo.() -> Unit = {
    name = "padding"
    value = Dp(padding)
}
