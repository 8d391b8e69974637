/*
 * Wraps a ShaderBrush and an alpha as a BrushStyle, returning the brush as its shader and treating
 * two instances as equal only when both brush and alpha match.
 */
package ui.brush

import graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class SolidBrushStyle(
    private val brush: ShaderBrush,
    private val alpha: Float,
) : BrushStyle {
    /**
     * The value ignores the brush and is always Color.defaultValue.
     */
    override val value: Long
        get() = Color.defaultValue
    override val shader: Shader
        get() = brush
    override fun getAlpha(): Float = alpha

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidBrushStyle) return false

        if (brush != other.brush) return false
        // compareTo counts NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with
        // the Float.hashCode used in hashCode.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
