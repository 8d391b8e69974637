package app.gamecenter.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws behind content: an arched fill, or a border line along the bottom, left or top edge. */
class BehindDrawer(val size: Float, val kind: Int, val color: Long) :
    (DrawScope) -> Unit {
    /**
     * (Compose's DrawScope: d.size is the canvas Size, points are Offsets, color is a packed
     * Compose Color, and size is in dp: density * size is its pixel width.)
     */
    override fun invoke(d: DrawScope) {
        when (kind) {
            0 -> { // half-oval arch near the top, filled down to the bottom edge
                val r = d.density * size
                // For width 360 and r 24: cy is 384 and rad is 160, so the arc box runs from
                // (-160, 24) to (520, 384), wider than the canvas.
                val cy = d.size.width + r
                val rad = d.size.width / 2.25f
                val p = Path()
                p.moveTo(0f, cy)
                val rect = Rect(Offset(-rad, r), Offset(d.size.width + rad, cy))
                // forceMoveTo true starts a new contour at the arc, so the moveTo point is not
                // joined; close returns to the arc's start.
                p.arcTo(rect, -180f, 180f, true)
                p.lineTo(d.size.width, d.size.height)
                p.lineTo(0f, d.size.height)
                p.lineTo(0f, cy)
                p.close()
                d.drawPath(p, Color(color.toULong()))
            }
            1 -> { // border line along the bottom edge
                val r = d.density * size
                // A stroke r wide centred at height minus r/2 stays wholly inside the bottom edge.
                val cy = d.size.height - r / 2
                d.drawLine(Color(color.toULong()), Offset(0f, cy), Offset(d.size.width, cy), r)
            }
            2 -> { // border line along the left edge
                // Centring at size/2 keeps the stroke flush with the edge; the top-edge branch
                // does the same on y.
                val width = d.density * size
                val start = Offset(width / 2f, 0f)
                val end = Offset(width / 2f, d.size.height)
                d.drawLine(Color(color.toULong()), start, end, width)
            }
            else -> { // border line along the top edge
                val width = d.density * size
                val start = Offset(0f, width / 2f)
                val end = Offset(d.size.width, width / 2f)
                d.drawLine(Color(color.toULong()), start, end, width)
            }
        }
    }
}
