/*
 * Draws the brush as a square with strokeWidth pixels per side, shifted left by inset plus
 * strokeWidth, and optionally tinted with color.
 */
package app.richtext

import b4.Brush
import w3.Color2
import w3.ColorFilter2
import app.graphics2.DrawContext

class DrawBehindAction(
    val brush: Brush,
    val strokeWidth: Float,
    val inset: Float,
    val size: Float,
    val color: Color2?,
) : (DrawContext) -> Unit {
    override fun invoke(ctx: DrawContext) {
        val padding = -ctx.toPx(inset) - ctx.toPx(strokeWidth)
        // For example, with size 20 and a 4px stroke, top = 10 - 2 + 1 = 9, so the square sits
        // just below the middle of size.
        val top = size / 2 - ctx.toPx(strokeWidth) / 2 + 1
        ctx.drawContext.transform.translate(padding, top)
        try {
            // Square size packed as two float bit patterns (width high, height low)
            val sWidth = ctx.toPx(strokeWidth).toRawBits().toLong()
            // The mask keeps the sign bits of the height from overwriting the width half.
            val packedSize = (sWidth shl 32) or (ctx.toPx(strokeWidth).toRawBits().toLong() and 4294967295L)
            val colorFilter = color?.let { ColorFilter2(5, it.value) }
            brush.applyTo(ctx, packedSize, 1.0f, colorFilter)
        } finally {
            // Undoes the shift even if applyTo throws, so later drawing on ctx is not offset.
            ctx.drawContext.transform.translate(-padding, -top)
        }
    }
}
