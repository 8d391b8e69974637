/*
 * Text span that applies a DrawStyle to the TextPaint each time the text is drawn. An empty draw
 * context means plain fill. A StrokeStyle switches the paint to stroke with its width, miter,
 * join, cap and path effect. Any other DrawStyle throws.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import app.graphics2.DrawStyle
import app.graphics2.EmptyDrawContext
import app.graphics2.StrokeStyle

import kotlin.NoWhenBranchMatchedException

class StrokeStyleSpan(private val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the method returns early.
        if (paint == null) return
        when (style) {
            EmptyDrawContext -> paint.style = Paint.Style.FILL

            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join and cap arrive as ints; 0, 1 and 2 map in order to the Paint enums, and any
                // other value falls back to MITER or BUTT, e.g. join 5 gives MITER.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A null effect clears any path effect left on the paint from earlier drawing.
                paint.pathEffect = style.effect?.pathEffect
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
