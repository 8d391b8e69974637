package com.solraren.android.internal.features.sessionreplay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.selection.FrameSample
import app.session3.LazyHolder
import app.session3.ReplayProcessType

/**
 * Debug overlay showing a live bar graph of the recent durations recorded for the
 * ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS Session Replay process.
 *
 * Each bar is one sample (the last 25 at most). The view schedules its own redraw
 * every 100ms.
 */
@Suppress("CanBeVal")
internal class SessionReplayProfilerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    // --- Paints (Cached for Zero Allocations) ---

    // Background color for the graph area. Semi-transparent black.
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#000000") // Full opacity needed for the alpha modifier
        alpha = 100 // 40% opacity to allow some context of the view behind it
        style = Paint.Style.FILL
    }

    // Fill color for the bars, one bar per sample.
    private val barPaint = Paint().apply {
        color = Color.parseColor("#4ECDC4")
        style = Paint.Style.FILL
    }

    // Text is drawn at a fixed size.
    private val textPaint = Paint().apply {
        color = Color.parseColor("#6BFFB5")
        textSize = 40f
    }

    // Reuse allocated metrics object to avoid GC pressure on every frame draw.
    private val fontMetrics = Paint.FontMetrics()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // --- State for Zoom Out Logic ---
    private var maxFrameTime = 0f // The current "Ceiling"
    private var decayCounter = 0

    @Suppress("MagicNumber")
    override fun onDraw(canvas: Canvas) {
        // The redraw is scheduled before anything else, so even an early return on an empty list
        // keeps polling every 100ms.
        postDelayed({ invalidate() }, 100)
        super.onDraw(canvas)

        // Snapshot of the samples recorded for the light view-to-view process,
        // read in order from the ring buffer (capacity 50).
        val monitor = LazyHolder.instance
        val processType = ReplayProcessType.ANDROID_VIEW_TO_VIEW_LIGHT_PROCESS
        // The holder lock is taken before the buffer lock, and everything is copied out so drawing
        // works on a private list.
        val samples = synchronized(monitor) {
            val buffer = monitor.buffers[processType]
            val recorded = if (buffer != null) {
                synchronized(buffer) {
                    val result = ArrayList<FrameSample>()
                    var index = buffer.head
                    // Reads from head and wraps at 50, e.g. head 48 and count 4 read slots 48, 49,
                    // 0, 1; null slots are skipped.
                    for (i in 0 until minOf(buffer.count, 50)) {
                        val sample = buffer.items[index]
                        if (sample != null) {
                            result.add(sample)
                        }
                        index++
                        index %= 50
                    }
                    result
                }
            } else {
                null
            }
            (recorded ?: emptyList())
                .filter { it.duration != null }
                .map { FrameSample(it.timestamp, it.duration) }
        }
        // Keeps the newest 25; durations were filtered to non-null above, so the !! holds.
        val list = samples.takeLast(25).map { it.duration!! }
        // This return comes before the barWidth division, so an empty list never divides by zero
        // and draws nothing, not even the background.
        if (list.isEmpty()) return

        // View dimensions
        val width = width.toFloat()
        val height = height.toFloat()

        // Fit-to-Width Mode
        // Use the data we have (up to 25), spread it across the full width.
        // Fewer items = Wider bars.
        val itemsToDraw = list.size
        // E.g. width 200 with 8 samples gives 25px bars.
        val barWidth = width / itemsToDraw

        // Target Ceiling, falling back to 1 when there is no value.
        val targetCeiling = list.maxOrNull()?.toFloat() ?: 1f

        // Raise the ceiling at once; after 50 frames below it, shrink it by 20% per frame
        // until it drops under the target.
        if (targetCeiling >= maxFrameTime) {
            maxFrameTime = targetCeiling
        } else {
            // The counter resets only when a shrink reaches the target. E.g. ceiling 100, target
            // 40: from the 50th frame below it, 80, 64, 51.2, 40.96, then 32.77 is clamped to 40.
            decayCounter++
            if (decayCounter >= 50) {
                maxFrameTime *= 0.80f
                if (maxFrameTime < targetCeiling) {
                    maxFrameTime = targetCeiling
                    decayCounter = 0
                }
            }
        }

        // Draw Background
        canvas.drawRect(0f, 0f, this.width.toFloat(), this.height.toFloat(), backgroundPaint)

        // Draw Bars
        list.forEachIndexed { index, frameTimeMs ->
            val barHeight = (frameTimeMs / maxFrameTime) * height

            val left = index * barWidth
            val right = (index + 1) * barWidth

            canvas.drawRect(left, height - barHeight, right, height, barPaint)
        }

        // HUD Text
        // Max
        val maxText = "Max: ${maxFrameTime.toInt()}ms" // Display Ceiling

        textPaint.getFontMetrics(fontMetrics)
        // Full line height used as the baseline keeps the label below the top edge.
        val maxY = fontMetrics.bottom - fontMetrics.top
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(maxText, 10f, maxY, textPaint)

        // Last Frame Text, shown as an integer
        val lastFrameTime = list[list.size - 1]
        val text = lastFrameTime.toInt().toString()

        // Height of the last bar, used to place its label
        val currentRatio = (lastFrameTime / maxFrameTime) * height
        textPaint.textAlign = Paint.Align.RIGHT
        // Right-aligned at the view's right edge, lifted by the descent so the label sits above
        // the last bar's top.
        canvas.drawText(text, width, height - currentRatio - fontMetrics.descent, textPaint)
    }

    @Suppress("MagicNumber")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = 200
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Logic to pick the best size based on parent constraints
        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize)
            else -> desiredWidth
        }

        // Always square: height copies the chosen width and heightMeasureSpec is ignored, e.g.
        // AT_MOST 150 gives 150x150.
        setMeasuredDimension(finalWidth, finalWidth)
    }
}
