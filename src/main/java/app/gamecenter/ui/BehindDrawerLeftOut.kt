// Left out of the build (build/left-out.txt): the first commit's lines that the built BehindDrawer.kt no longer
// holds (50 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BehindDrawer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 39872530.
package app.gamecenter.ui
import android.graphics.RectF
import drawing.PaintScope
import graphics.Paths
import uikit.Rects
class BehindDrawer(val size: Float, val kind: Int, val color: Long) :
    (PaintScope) -> Unit {
    /**
     * d.size packs width in its high 32 bits and height in its low 32 bits as raw float bits;
     * points passed to path and line calls use the same x-high, y-low packing.
     */
    override fun invoke(d: PaintScope) {
        when (kind) {
            0 -> { // half-oval arch near the top, filled down to the bottom edge
                val r = d.toPx(size)
                val cy = Float.fromBits((d.size shr 32).toInt()) + r
                val rad = Float.fromBits((d.size shr 32).toInt()) / 2.25f
                val p = Paths.create()
                val androidPath = p.androidPath
                val rect = Rects.fromCorners(
                    ((-rad).toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xFFFFFFFFL),
                    ((Float.fromBits((d.size shr 32).toInt()) + rad).toRawBits().toLong() shl 32) or
                        (cy.toRawBits().toLong() and 0xFFFFFFFFL)
                )
                if (p.arcRect == null) {
                    p.arcRect = RectF()
                }
                p.arcRect!!.set(rect.left, rect.top, rect.right, rect.bottom)
                androidPath.arcTo(p.arcRect!!, -180f, 180f, true)
                p.lineTo(Float.fromBits((d.size shr 32).toInt()), Float.fromBits((d.size and 0xFFFFFFFFL).toInt()))
                p.lineTo(0f, Float.fromBits((d.size and 0xFFFFFFFFL).toInt()))
                androidPath.close()
                PaintScope.drawPathDefault(d, p, color, 0f, null, 60)
            }
            1 -> { // border line along the bottom edge
                val cy = Float.fromBits((d.size and 0xFFFFFFFFL).toInt()) - r / 2
                PaintScope.drawLineDefault(
                    d,
                    color,
                    (0f.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xFFFFFFFFL),
                    (Float.fromBits((d.size shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0xFFFFFFFFL and cy.toRawBits().toLong()),
                    r,
                    0,
                    null,
                    496
                )
            }
            2 -> { // border line along the left edge
                val width = d.toPx(size)
                val start = ((d.toPx(size) / 2f).toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = ((d.toPx(size) / 2f).toRawBits().toLong() shl 32) or
                    (Float.fromBits((d.size and 0xFFFFFFFFL).toInt()).toRawBits().toLong() and 0xFFFFFFFFL)
                PaintScope.drawLineDefault(d, color, start, end, width, 0, null, 496)
            }
            else -> { // border line along the top edge
                val width = d.toPx(size)
                val start = (0f.toRawBits().toLong() shl 32) or
                    ((d.toPx(size) / 2f).toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (Float.fromBits((d.size shr 32).toInt()).toRawBits().toLong() shl 32) or
                    ((d.toPx(size) / 2f).toRawBits().toLong() and 0xFFFFFFFFL)
                PaintScope.drawLineDefault(d, color, start, end, width, 0, null, 496)
            }
        }
    }
}
