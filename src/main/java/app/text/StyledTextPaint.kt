package app.text

import app.compose.screens.s0_2
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.ui3.z9_2
import app.text.f_2
import app.text.l
import w3.k0_2
import w3.m0_2
import w3.n0_2
import w3.n_2
import w3.p0
import w3.r_2

/**
 * A text paint that carries colour, brush, shadow and decoration state.
 */
class StyledTextPaint
/**
 * Creates a paint with the given [flags].
 */
constructor(flags: Int) : TextPaint(flags) {
    @JvmField
    var backingPaint: oh.i_2? = null

    /**
     * The paint wrapper, created on first use.
     */
    val platformPaint: oh.i_2
        get() {
            // The wrapper is built once on first access and cached in backingPaint.
            val paint = backingPaint
            if (paint != null) {
                return paint
            }
            return oh.i_2(this).also { backingPaint = it }
        }

    /**
     * Text decoration used to draw underline or strike-through.
     */
    @JvmField
    var textDecoration: k5.l? = null

    var colorInt: Int = 0
        set(value) {
            // Only a changed value is forwarded to the wrapper.
            if (value != field) {
                platformPaint.E(value)
            }
            field = value
        }

    var shadow: n0_2? = null
        set(value) {
            // A null shadow is ignored rather than clearing the current one. Only n0_2.d removes
            // the shadow layer.
            if (value != null && field != value) {
                field = value
                if (value == n0_2.d) {
                    clearShadowLayer()
                } else {
                    val blurRadius = value.c
                    // value.b packs two floats: the high 32 bits are the x offset and the low 32
                    // bits are the y offset.
                    setShadowLayer(
                        // A zero blur radius is replaced by the smallest positive float
                        if (blurRadius == 0f) Float.MIN_VALUE else blurRadius,
                        Float.fromBits((value.b shr 32).toInt()),
                        Float.fromBits((value.b and 0xffffffffL).toInt()),
                        k0_2.v(value.a),
                    )
                }
            }
        }

    @JvmField
    var solidColor: r_2? = null

    @JvmField
    var shaderBrush: n_2? = null

    @JvmField
    var shaderState: s0_2? = null

    @JvmField
    var shaderSize: v3.e_2? = null

    /**
     * The last applied draw style, kept to skip repeated work.
     */
    @JvmField
    var drawStyle: y3.g_2? = null

    // A null brush drops all shader state. A p0 brush becomes a solid colour, and any type other
    // than m0_2 throws.
    fun setBrush(brush: n_2?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            shaderBrush = null
            shaderSize = null
            setShader(null)
            return
        }

        if (brush is p0) {
            // A solid colour brush takes the alpha into its colour
            setSolidColor(z9_2.c(alpha, brush.a))
            return
        }

        if (brush !is m0_2) {
            throw NoWhenBranchMatchedException()
        }

        val sameBrush = shaderBrush == brush
        val currentSize = shaderSize
        // The shader is rebuilt only when the brush or the size differs from the cached pair.
        if (!(sameBrush && currentSize != null && v3.e_2.a(currentSize.a, size))) {
            // The shader is only rebuilt for a specified size
            if (size != 9205357640488583168L) {
                shaderBrush = brush
                shaderSize = v3.e_2(size)
                shaderState = a3.n_2.h(f_2(brush, 0, size))
            }
        }
        // The cached shader is applied even when it was not rebuilt, and it may be null.
        platformPaint.K(shaderState?.value as Shader?)
        solidColor = null
        l.b(this, alpha)
    }

    /**
     * Applies a solid colour to the paint and drops any brush shader.
     */
    fun setSolidColor(color: Long) {
        val existingColor = solidColor
        val equalToExistingColor = existingColor != null && r_2.c(existingColor.a, color)

        // A colour equal to the current one, or the value 16L, leaves the paint and shader
        // untouched.
        if (!equalToExistingColor && color != 16L) {
            solidColor = r_2(color)
            setColor(k0_2.v(color))
            shaderState = null
            shaderBrush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(newStyle: y3.g_2?) {
        // A null style, or the style already applied, is ignored.
        if (newStyle == null || drawStyle == newStyle) return
        drawStyle = newStyle

        if (newStyle == y3.j_2.a) {
            style = Paint.Style.FILL
            return
        }
        if (newStyle !is y3.k_2) {
            throw NoWhenBranchMatchedException()
        }
        platformPaint.R(1)
        platformPaint.Q(newStyle.a)
        platformPaint.P(newStyle.b)
        platformPaint.O(newStyle.d)
        platformPaint.N(newStyle.c)
        platformPaint.J(newStyle.e)
    }

    fun setTextDecoration(decoration: k5.l?) {
        if (decoration != null && textDecoration != decoration) {
            this.textDecoration = decoration
            val mask = decoration.a
            // Bit 1 sets underline and bit 2 sets strike-through, so a mask of 3 sets both.
            isUnderlineText = (mask or 1) == mask
            val currentMask = decoration.a
            isStrikeThruText = (currentMask or 2) == currentMask
        }
    }
}
