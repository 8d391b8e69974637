/*
 * Mutable canvas, packed size, density and layout direction shared by a PaintingDrawScope and its
 * context.
 */
package app.di5

import m5.c_2
import m5.m_2
import v3.e_2
import w3.p_2

data class DrawParams(
    var canvas: p_2,
    var size: Long,
    var density: c_2,
    var layoutDirection: m_2,
) {
    override fun toString(): String =
        "Params(canvas=$canvas, size=${e_2.f(size)}, density=$density, layoutDirection=$layoutDirection)"
}
