package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import w3.k0_2
import w3.l0_2
import w3.r_2
import app.graphics2.f_2

/**
 * Graphics layer pivoting at the start edge, vertically centred, driven by [scale].
 */
internal fun scaleFromStartLayer(scale: State<Float>): l0_2.() -> Unit = {
    n(k0_2.h(0.0f, 0.5f))
    h(scale.value)
    j(scale.value)
}

/**
 * Horizontal offset of [offsetX], rounded to pixels.
 */
internal fun horizontalOffset(offsetX: State<Dp>): Density.() -> IntOffset = {
    IntOffset(offsetX.value.roundToPx(), 0)
}

/**
 * Fills the drawing area with [color] unless it is the skipped color value.
 */
internal fun colorFill(color: State<r_2>): f_2.() -> Unit = {
    val value = color.value.a
    if (!r_2.c(value, r_2.g)) {
        // When the value equals r_2.g, no draw call is made and the area stays unpainted; every
        // other value goes to f_2.g. The value is read once into a local, so the check and the
        // draw use the same one.
        f_2.g(this, value, 0L, 0L, 0.0f, 126)
    }
}

/**
 * Horizontal offset of [offsetX] for the given density, rounded to pixels.
 */
internal fun horizontalOffsetFor(offsetX: State<Dp>): (Density) -> IntOffset = { density ->
    IntOffset(with(density) { offsetX.value.roundToPx() }, 0)
}

/**
 * Graphics layer driven by [value].
 */
internal fun stateLayer(value: State<Float>): l0_2.() -> Unit = {
    c(value.value)
}
