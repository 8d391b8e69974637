package com.solraren.android.internal.features.sessionreplay.visualizer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.google.common.reflect.SerializedRequest

@SuppressLint("ViewConstructor")
internal class MaskingVisualizerView(
    context: Context,
    private val maskingVisualizerModel: SerializedRequest
) : View(context) {


    // Paint for drawing the gray masks
    private val maskPaint = Paint().apply {
        // 0x808080 has a zero alpha byte, so alpha must be set after color; setting color again
        // would make the masks invisible.
        color = 0x808080
        style = Paint.Style.FILL
        alpha = 240 // Semi-transparent
    }

    init {
        // Attach this view to the model
        maskingVisualizerModel.view = this
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Read the list from the model and draw each rect
        maskingVisualizerModel.rects.forEach { rect ->
            canvas.drawRect(rect, maskPaint)
        }
    }
}
