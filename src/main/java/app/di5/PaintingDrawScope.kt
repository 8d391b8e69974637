/*
 * Turns draw-scope calls into calls on the canvas held in params, reached through drawContext.i().
 * Two paints are created once and reused by every call, and each call writes only the paint
 * properties whose current value differs from what it needs. paintFor chooses the paint from the
 * style and copies stroke settings, then applyFillPaint or applyPaint sets color or brush, blend
 * mode, filter setting and color filter. Anything a call does not rewrite carries over from
 * earlier calls.
 */
package app.di5

import app.network3.i_2
import v3.b_2
import v3.e_2
import w3.k0_2
import w3.m_2
import w3.n_2
import w3.p0
import w3.r_2
import app.graphics2.g_2
import app.graphics2.j_2
import app.graphics2.k_2

class PaintingDrawScope(val params: DrawParams) : y3.c_2 {
    val fillPaint = k0_2.g()
    val strokePaint = k0_2.g()

    val drawContext = DrawContextImpl(this)

    override val density: Float get() = params.density.density
    override fun b0(): Float = params.density.b0()
    override val layoutDirection: m5.m_2 get() = params.layoutDirection

    /**
     * R gets 0 on the fill paint and 1 on the stroke paint here only; no draw method writes it
     * again.
     */
    init {
        fillPaint.R(0)
        strokePaint.R(1)
    }

    override fun k0(): y3.d_2 = drawContext

    /**
     * Configures strokePaint directly instead of through paintFor: the given color, width, cap and
     * path effect, d and e cleared, blend mode 3, miter 4, join 0 and filter setting 1.
     */
    override fun G0(color: Long, p1: Long, p2: Long, strokeWidth: Float, strokeCap: Int, pathEffect: w3.i_2?) {
        val paint = strokePaint
        if (!r_2.c(paint.v(), color)) paint.F(color)
        if (paint.d != null) paint.K(null)
        if (paint.e != null) paint.G(null)
        if (paint.b != 3) paint.E(3)
        if (paint.c.strokeWidth != strokeWidth) paint.Q(strokeWidth)
        if (paint.c.strokeMiter != 4f) paint.P(4f)
        if (paint.w() != strokeCap) paint.N(strokeCap)
        if (paint.x() != 0) paint.O(0)
        if (paint.f != pathEffect) paint.J(pathEffect)
        if (!paint.c.isFilterBitmap) paint.I(1)
        drawContext.i().r(p1, p2, paint)
    }

    /**
     * The brush writes its own state into strokePaint through brush.a, so d is left as the brush
     * set it, while cap, join and path effect are reset rather than taken from parameters.
     */
    override fun I(brush: p0, p1: Long, p2: Long, strokeWidth: Float, alpha: Float) {
        val paint = strokePaint
        brush.a(alpha, a(), paint)
        if (paint.e != null) paint.G(null)
        if (paint.b != 3) paint.E(3)
        if (paint.c.strokeWidth != strokeWidth) paint.Q(strokeWidth)
        if (paint.c.strokeMiter != 4f) paint.P(4f)
        if (paint.w() != 0) paint.N(0)
        if (paint.x() != 0) paint.O(0)
        if (paint.f != null) paint.J(null)
        if (!paint.c.isFilterBitmap) paint.I(1)
        drawContext.i().r(p1, p2, paint)
    }

    /**
     * Full alpha and blend mode 3; the style decides between fillPaint and the stroke settings.
     */
    override fun A(color: Long, radius: Float, center: Long, style: g_2) {
        drawContext.i().p(radius, center, applyFillPaint(color, style, 1.0f, 3))
    }

    override fun Z(path: w3.h_2, brush: n_2, alpha: Float, style: g_2, blendMode: Int) {
        drawContext.i().f(path, applyPaint(brush, style, alpha, null, blendMode, 1))
    }

    override fun E(color: Long, topLeft: Long, size: Long, alpha: Float, style: g_2, blendMode: Int) {
        // The far edges add the size components to the topLeft ones: component values 10, 20, 30
        // and 40 give edges 10, 20, 40 and 60.
        drawContext.i().q(
            b_2.d(topLeft), b_2.e(topLeft),
            b_2.d(topLeft) + e_2.d(size), b_2.e(topLeft) + e_2.b(size),
            applyFillPaint(color, style, alpha, blendMode)
        )
    }

    override fun t(brush: n_2, topLeft: Long, size: Long, alpha: Float, style: g_2) {
        drawContext.i().q(
            b_2.d(topLeft), b_2.e(topLeft),
            b_2.d(topLeft) + e_2.d(size), b_2.e(topLeft) + e_2.b(size),
            applyPaint(brush, style, alpha, null, 3, 1)
        )
    }

    // The corner radius is packed as two floats: x in the high 32 bits, y in the low 32 bits.
    override fun v(color: Long, topLeft: Long, size: Long, radius: Long, style: g_2) {
        // Float.fromBits undoes the packing: high bits holding 8f and low bits holding 4f give
        // radii 8f and 4f.
        drawContext.i().t(
            b_2.d(topLeft), b_2.e(topLeft),
            b_2.d(topLeft) + e_2.d(size), b_2.e(topLeft) + e_2.b(size),
            Float.fromBits((radius shr 32).toInt()), Float.fromBits((radius and 0xffffffffL).toInt()),
            applyFillPaint(color, style, 1.0f, 3)
        )
    }

    override fun D(brush: n_2, topLeft: Long, size: Long, radius: Long, alpha: Float, style: g_2) {
        val paint = applyPaint(brush, style, alpha, null, 3, 1)
        drawContext.i().t(
            b_2.d(topLeft), b_2.e(topLeft),
            b_2.d(topLeft) + e_2.d(size), b_2.e(topLeft) + e_2.b(size),
            Float.fromBits((radius shr 32).toInt()), Float.fromBits((radius and 0xffffffffL).toInt()), paint
        )
    }

    override fun x0(image: w3.f_2, colorFilter: m_2?) {
        // A null colorFilter is written too, clearing any filter an earlier call left on
        // fillPaint.
        drawContext.i().k(image, applyPaint(null, j_2.a, 1.0f, colorFilter, 3, 1))
    }

    override fun e(image: w3.f_2, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: m_2?, filterQuality: Int) {
        drawContext.i().s(image, srcOffset, srcSize, dstSize, applyPaint(null, j_2.a, alpha, colorFilter, 3, filterQuality))
    }

    /**
     * style is a k_2, so paintFor always returns strokePaint here.
     */
    override fun h0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: k_2) {
        drawContext.i().m(
            b_2.d(topLeft), b_2.e(topLeft),
            b_2.d(topLeft) + e_2.d(size), b_2.e(topLeft) + e_2.b(size),
            startAngle, sweepAngle, applyFillPaint(color, style, alpha, 3)
        )
    }

    override fun z(path: w3.h_2, color: Long, alpha: Float, style: g_2) {
        drawContext.i().f(path, applyFillPaint(color, style, alpha, 3))
    }

    override fun F0() {
    }

    // Prepares the paint for a solid color, scaling the color's alpha when needed.
    private fun applyFillPaint(color: Long, style: g_2, alpha: Float, blendMode: Int): i_2 {
        val paint = paintFor(style)
        var styleColor = color
        // With alpha 0.5 and an r_2.d value of 0.8, r_2.b receives 0.4 and the original color;
        // alpha 1 leaves the color as given.
        if (alpha != 1.0f) {
            styleColor = r_2.b(r_2.d(styleColor) * alpha, styleColor)
        }
        if (!r_2.c(paint.v(), styleColor)) paint.F(styleColor)
        if (paint.d != null) paint.K(null)
        if (paint.e != null) paint.G(null)
        if (paint.b != blendMode) paint.E(blendMode)
        if (!paint.c.isFilterBitmap) paint.I(1)
        return paint
    }

    /**
     * j_2.a returns fillPaint without touching stroke fields; a k_2 copies width, cap, miter, join
     * and path effect onto strokePaint; any other g_2 throws NoWhenBranchMatchedException.
     */
    private fun paintFor(style: g_2): i_2 = when (style) {
        j_2.a -> fillPaint
        is k_2 -> {
            val paint = strokePaint
            val strokeWidth = paint.c.strokeWidth
            val pathEffect = style.e
            val width = style.a
            if (strokeWidth != width) paint.Q(width)
            val cap = paint.w()
            val capValue = style.c
            if (cap != capValue) paint.N(capValue)
            val miter = paint.c.strokeMiter
            val miterValue = style.b
            if (miter != miterValue) paint.P(miterValue)
            val join = paint.x()
            val joinValue = style.d
            if (join != joinValue) paint.O(joinValue)
            if (paint.f != pathEffect) paint.J(pathEffect)
            paint
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Prepares the paint for a brush, or for the default color when no brush is given.
    private fun applyPaint(brush: n_2?, style: g_2, alpha: Float, colorFilter: m_2?, blendMode: Int, filterQuality: Int): i_2 {
        val paint = paintFor(style)
        // A brush writes its own color state; otherwise d is cleared, r_2.b becomes the color and
        // alpha is set, e.g. paint alpha 255 gives 1.0, which differs from 0.5 and triggers
        // D(0.5).
        if (brush != null) {
            brush.a(alpha, a(), paint)
        } else {
            if (paint.d != null) paint.K(null)
            val defaultColor = r_2.b
            if (!r_2.c(paint.v(), defaultColor)) paint.F(defaultColor)
            if (paint.c.alpha / 255f != alpha) paint.D(alpha)
        }
        if (paint.b != blendMode) paint.E(blendMode)
        if ((if (paint.c.isFilterBitmap) 1 else 0) != filterQuality) paint.I(filterQuality)
        if (paint.e != colorFilter) paint.G(colorFilter)
        return paint
    }
}
